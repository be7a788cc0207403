/*
 * Applies the server's reply to an inventory request onto two slot-keyed item maps. handleSync
 * checks the reply status, then picks one handler based on which part the request carries. A full
 * list refills items2 from the reply; a move takes items out of items1 and puts them into items2;
 * an organize moves one item within items2; and a swap exchanges two slots.
 */
package app.feed;

import app.common2.BundleText;
import app.client.InventoryUtils;
import app.dispatch.GameWorld;
import app.gameplay.AlertBanner;
import app.proto3.UpgradeProto;

import com.badlogic.gdx.utils.IntMap;

import java.util.Iterator;

class SyncHandler 
{

	private final GameWorld player;
	private final BundleText strings;

	protected SyncHandler(GameWorld player, BundleText strings) 
	{
		this.player = player;
		this.strings = strings;
	}

	private void applyFullSync(UpgradeProto.ActionResult resp,  IntMap<UpgradeProto.Entry> items2) 
	{
		Iterator iterator = resp.getContents().getStepsList().iterator();
		while (iterator.hasNext()) 
		{
			UpgradeProto.Entry item = (UpgradeProto.Entry) iterator.next();
			// Entries are keyed by slot, so a later entry with the same slot replaces an earlier
			// one.
			items2.put(item.getSlot(), item);
		}
	}

	private void applyPatchEntries(UpgradeProto.Envelope req, IntMap<UpgradeProto.Entry> items1, IntMap<UpgradeProto.Entry> items2) 
	{
		Iterator iterator = req.getMove().getItemsList().iterator();
		while (iterator.hasNext()) 
		{
			UpgradeProto.Envelope.Body.Item patch = (UpgradeProto.Envelope.Body.Item) iterator.next();
			InventoryUtils.removeItem(items1, patch.getAttributes2());
			InventoryUtils.addItem(items2, patch.getAttributes2(), patch.getToSlot());
		}
	}

	private void applyEntryChange(UpgradeProto.Envelope req, IntMap<UpgradeProto.Entry> items2) 
	{
		UpgradeProto.Envelope.Range request = req.getOrganize();
		InventoryUtils.removeItem(items2, request.getAttributes());
		InventoryUtils.addItem(items2, request.getAttributes(), request.getLimit());
	}

	private void applySimpleChange(UpgradeProto.Envelope req, IntMap<UpgradeProto.Entry> items2) 
	{
		UpgradeProto.Envelope.Range2 swap = req.getSwapItems();
		InventoryUtils.swapItems(items2, swap.getFirst(), swap.getSecond());
	}

	public boolean handleSync(UpgradeProto.Envelope req, UpgradeProto.ActionResult resp, IntMap<UpgradeProto.Entry> items1, IntMap<UpgradeProto.Entry> items2) 
	{
		// The clear happens before the status check, so a full-list request empties items2 even
		// when the reply is an error.
		if (req.hasList()) 
			items2.clear();
		
		if (resp.getStatus() == UpgradeProto.ActionResult.ResultCode.ERROR) 
		{
			player.showAlert(new AlertBanner(strings.get("syncError"), AlertBanner.Severity.ERROR));
			return false;
		} 
		else 
		{
			// The parts are checked in this order, so only the first matching one is applied. A
			// request with none of them changes nothing and still returns true.
			if (req.hasList()) 
				applyFullSync(resp, items2);
			else if (req.hasMove()) 
				applyPatchEntries(req, items1, items2);
			else if (req.hasOrganize()) 
				applyEntryChange(req, items2);
			else if (req.hasSwapItems()) 
				applySimpleChange(req, items2);
			
			return true;
		}
	}
	
}
