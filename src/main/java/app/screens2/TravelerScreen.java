/*
 * An NPC dialog page for a traveler, listing its destinations under the speech area that
 * BaseSpellScreen builds. createExtraWidget, called while the base lays out the page, builds the
 * list and fills it from the current NPC's travel data. A tap on an entry checks that
 * destination's requirements; if all are met, it sends a travel request and closes the page. Entry
 * indices follow the order of the NPC's destination list, and the same index goes into the
 * request.
 */
package app.screens2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import app.card.NpcProto;
import app.client.ItemNames;
import app.client.RequirementChecker;
import app.common2.BundleText;
import app.common2.Clock;
import app.gameplay.AlertBanner;
import app.proto3.Envelope;
import app.proto3.EventProto;
import app.ui.base.ConfigBuilder;
import app.ui3.ImageListView;
import app.ui3.ListTapListener;
import app.ui3.RainbowAnimation;

import widgets3.ScrollPaneWrapper;

import java.util.Random;

/**
 * Window of a traveler NPC: its destinations by name; tapping one whose requirements the player
 * meets asks the server for the journey and closes the window.
 */
public class TravelerScreen extends BaseSpellScreen {
    private final Clock clock = new Clock();
    /**
     * The clock and the random source are created once per screen and passed into every
     * requirement check.
     */
    private final Random random = new Random();
    private ImageListView<String> destinationList;

    public TravelerScreen(ConfigBuilder context) {
        super(context);
    }

    private NpcProto.Travel getTravel() {
        // Needs a non-null marker, since it is dereferenced without a check.
        return manager.getEggMarker().getEgg().getTraveler();
    }

    private void populateDestinations() {
        Array<String> names = new Array<>();
        Array<Image> icons = new Array<>();
        for (NpcProto.Travel.Destination destination : getTravel().getDestinationsList()) {
            names.add(ItemNames.localize(settings.getLanguage(), destination.getName()));
            icons.add(new RainbowAnimation(resources.getSkin().getRegions("icon_talk")));
        }
        destinationList.setItems(names);
        destinationList.setCellsFromImages(icons);
        // -1 clears the selection, so no destination appears chosen before a tap.
        destinationList.setSelectedIndex(-1);
    }

    private void selectDestination(int index) {
        // The tap index maps straight to the destination at the same position, because
        // populateDestinations added them in list order.
        NpcProto.Travel.Destination destination = getTravel().getDestinations(index);
        // A destination whose requirements are not met is refused with an error banner.
        if (!RequirementChecker.areAllRequirementsMet(destination.getRequirementsList(), manager, clock, random)) {
            BundleText bundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        EventProto.TravelRequest request = EventProto.TravelRequest.newBuilder()
            .setTarget(manager.getEggMarker().getCreatedAt()).setDestination(index).build();
        stageController.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setTravel(request)).build());
        // Closes the page right after sending, without waiting for the server's answer.
        containerManager.popTo(this);
    }

    @Override
    Actor createExtraWidget() {
        destinationList = new ImageListView<>(resources.getSkin(), "dense");
        destinationList.setName("destinationList");
        destinationList.addListener(new ListTapListener<String>(destinationList) {
            @Override
            public void onItemTap(String item, int index) {
                TravelerScreen.this.selectDestination(index);
            }
        });
        // Filled once here. The list is not rebuilt when the dialog changes, since onDialogChanged
        // does nothing.
        populateDestinations();
        Table table = new Table();
        table.add(new ScrollPaneWrapper(destinationList, resources.getSkin(), "semiTransparent"))
            .prefWidth(755.0F).height(200.0F).fill().row();
        return table;
    }

    @Override
    void onDialogChanged() {
    }

    @Override
    protected String getTitle() {
        // A fixed, untranslated string, unlike the localized name from getName25.
        return "npc";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "Traveler").get("title");
    }
}
