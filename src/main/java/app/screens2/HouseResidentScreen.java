/*
 * Builds a dialog where the player types a resident name and ticks permission boxes, then sends an
 * add-resident request for the house. buildContent creates the name field, five checkboxes and the
 * add button, and wires the button to submitPermissions. isReady keeps the button disabled until
 * the trimmed name passes NameValidator. submitPermissions refuses while the build plan already
 * holds a door type; otherwise it stores the permission list there, sends it inside an Envelope
 * request and pops the container stack back to this dialog.
 */
package app.screens2;

import app.common2.BundleText;
import app.common2.NameValidator;
import app.gameplay.AlertBanner;
import app.model.BuildPlan;
import app.proto3.Envelope;
import app.proto3.HouseOuterClass;
import app.ui.base.ConfigBuilder;
import app.ui.base.StageDialog;
import ui.textfield.CustomTextField;
import ui.textfield.TextFieldFactory;
import ui.textfield.TextFieldTrimmer;
import app.ui3.ButtonFactory;
import app.ui3.InteractiveClickListener;
import app.ui3.PaletteButton;
import app.ui3.TintedCheckBox;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;

public class HouseResidentScreen extends StageDialog {

    /**
     * One checkbox per optional permission, each mapped to one ActionType in submitPermissions.
     * They are assigned in buildContent, so submitPermissions and isReady need buildContent to
     * have run first.
     */
    private TintedCheckBox dropItemsBox;
    private TintedCheckBox pickItemsBox;
    private TintedCheckBox useTilesBox;
    private TintedCheckBox constructBox;
    private TintedCheckBox useVaultBox;
    private PaletteButton addResidentButton;
    private CustomTextField nameField;

    public HouseResidentScreen(ConfigBuilder builder) {
        super(builder);
    }

    /**
     * A non-null door type on the shared BuildPlan blocks a second submit. The player gets an
     * error alert and nothing is sent.
     */
    private void submitPermissions() {
        BuildPlan buildPlan = manager.getBuildPlan();
        if (buildPlan.getDoorType() != null) {
            BundleText bt = new BundleText(resources, "Status");
            AlertBanner alert = new AlertBanner(bt.get("notPossible"), AlertBanner.Severity.ERROR);
            manager.showAlert(alert);
            return;
        }
        // ENTER_HOUSE is always granted, and the ticked boxes add more types in a fixed order.
        // With only the vault box ticked, the list is ENTER_HOUSE, VAULT.
        HouseOuterClass.StatusListResponse.Builder builder = HouseOuterClass.StatusListResponse
                .newBuilder()
                .setLabel(matchResidentName(getResidentName()))
                .addStatus(HouseOuterClass.HouseAction.ActionType.ENTER_HOUSE);
        if (dropItemsBox.isChecked()) {
            builder.addStatus(HouseOuterClass.HouseAction.ActionType.DROP_ITEMS);
        }
        if (pickItemsBox.isChecked()) {
            builder.addStatus(HouseOuterClass.HouseAction.ActionType.PICK_ITEMS);
        }
        if (useTilesBox.isChecked()) {
            builder.addStatus(HouseOuterClass.HouseAction.ActionType.USE_TILES);
        }
        if (constructBox.isChecked()) {
            builder.addStatus(HouseOuterClass.HouseAction.ActionType.SET_TILES);
        }
        if (useVaultBox.isChecked()) {
            builder.addStatus(HouseOuterClass.HouseAction.ActionType.VAULT);
        }
        // The built message is stored before sending, which is what makes the guard above reject
        // repeat clicks.
        buildPlan.setDoorType(builder.build());
        stageController.send(Envelope.Request
                .newBuilder()
                .setHouse(HouseOuterClass.HouseEvent
                        .newBuilder()
                        .setAddResident(builder))
                .build());
        containerManager.popTo(this);
    }

    /**
     * Reads the building at index getHeight() of the plan's tile slots and compares the typed name
     * case-insensitively with the keys of its rental residents map. On a match it returns that
     * stored spelling, so typing "bob" with an existing key "Bob" sends "Bob". With no match, the
     * typed text is returned unchanged.
     */
    private String matchResidentName(String nameToMatch) {
        BuildPlan buildPlan = manager.getBuildPlan();
        HouseOuterClass.Building outsideTile =
                buildPlan.getTileSlots().get(buildPlan.getHeight());
        for (String string : outsideTile.getRental().getResidentsMap().keySet()) {
            if (string.equalsIgnoreCase(nameToMatch)) {
                return string;
            }
        }
        return nameToMatch;
    }

    private String getResidentName() {
        return TextFieldTrimmer.getTrimmedText(nameField);
    }

    @Override
    protected Actor buildContent() {
        Skin skin = resources.getSkin();
        BundleText bt = new BundleText(resources, "AddHouseResident");
        addResidentButton = ButtonFactory.bigButton(bt.get("addResident"), skin);
        addResidentButton.setName("addResidentTextButton");
        nameField = TextFieldFactory.createNameField(resources);
        nameField.setName("addResidentTextField");
        dropItemsBox = new TintedCheckBox(bt.get("dropItems"), skin);
        dropItemsBox.setName("dropItemsPermissionCheckBox");
        pickItemsBox = new TintedCheckBox(bt.get("pickItems"), skin);
        pickItemsBox.setName("pickItemsPermissionCheckBox");
        useTilesBox = new TintedCheckBox(bt.get("useTiles"), skin);
        useTilesBox.setName("useTilesPermissionCheckBox");
        constructBox = new TintedCheckBox(bt.get("construct"), skin);
        constructBox.setName("constructPermissionCheckBox");
        useVaultBox = new TintedCheckBox(bt.get("useVault"), skin);
        useVaultBox.setName("useVaultPermissionCheckBox");
        Table table = new Table();
        table.add(new Label(bt.get("name"), skin, "small")).row();
        // Rows stack vertically: name label, name field, permissions label, the five checkboxes,
        // then the button, each on its own row.
        table.add(nameField).prefWidth(302).row();
        table.add(new Label(bt.get("permissions"), skin, "small")).row();
        table.add(dropItemsBox).padTop(4).row();
        table.add(pickItemsBox).padTop(4).row();
        table.add(useTilesBox).padTop(4).row();
        table.add(constructBox).padTop(4).row();
        table.add(useVaultBox).padTop(4).row();
        table.add(addResidentButton).padTop(4).row();
        addResidentButton.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                submitPermissions();
            }
        });
        return table;
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "AddHouseResident").get("title");
    }

    @Override
    protected boolean isReady() {
        // Re-evaluated on each call, so the button follows edits to the name field, and an empty
        // or invalid trimmed name leaves it disabled. The method returns false in every case.
        addResidentButton.setDisabled(!NameValidator.isValidName(getResidentName()));
        return false;
    }

    @Override
    public Image createContent() {
        return new Image(resources.getSkin().getRegion("icon_house"));
    }
}
