/*
 * Builds the resident tooltip: populate adds a heading row, then one label per permission in the
 * resident's list, looking each text up in the AddHouseResident bundle under a key that
 * permissionKey supplies. Permissions without a key add nothing, so there can be fewer rows than
 * permissions.
 */
package details;

import app.client.PlayerSettings;
import app.common2.BundleText;
import app.context.GameContext;
import app.dispatch.GameWorld;
import app.proto3.HouseOuterClass;
import app.resources4.ResourceManager;

import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import java.util.concurrent.Callable;

/**
 * The permissions of the house resident selected in the house window, one row each, under the
 * names the add-resident window gives them.
 */
public class ResidentTooltip extends DetailsTable<HouseOuterClass.HouseState.Ownership.Resident> {

    public ResidentTooltip(GameWorld game, ResourceManager resources, GameContext context, PlayerSettings settings,
                           Callable<HouseOuterClass.HouseState.Ownership.Resident> callable) {
        super(resources, settings, callable);
    }

    @Override
    void populate(HouseOuterClass.HouseState.Ownership.Resident resident) {
        Skin skin = resources.getSkin();
        BundleText l10n = new BundleText(resources, "AddHouseResident");
        // The heading row comes first, so it shows even for a resident whose permission list is
        // empty.
        addFullWidthLabel(new Label(l10n.get("permissions"), skin, "small"));
        for (HouseOuterClass.HouseAction.ActionType permission : resident.getPermissionsList()) {
            String key = permissionKey(permission);
            // A null key, returned for any type not named in the switch, skips the row instead of
            // looking up a text.
            if (key != null) {
                addFullWidthLabel(new Label(l10n.get(key), skin, "small"));
            }
        }
    }

    /** Entering is granted to every resident and gets no row. */
    private static String permissionKey(HouseOuterClass.HouseAction.ActionType permission) {
        switch (permission) {
            // Several keys differ from the constant names; for example, SET_TILES shows under
            // "construct" and VAULT under "useVault".
            case DROP_ITEMS: return "dropItems";
            case PICK_ITEMS: return "pickItems";
            case USE_TILES: return "useTiles";
            case SET_TILES: return "construct";
            case VAULT: return "useVault";
            default: return null;
        }
    }
}
