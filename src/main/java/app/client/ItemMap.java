package app.client;

import app.proto3.UpgradeProto;

/**
 * Item entries of one container (backpack, loot, shop, ...) by slot, versioned so that watchers
 * see a change without comparing the entries.
 */
public class ItemMap extends VersionedIntMap<UpgradeProto.Entry> {
}
