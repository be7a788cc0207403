/*
 * Shows the speech options an NPC currently offers and turns a tap on one into a speech request
 * for the server. createExtraWidget builds an empty stack inside a scroll pane. Each time
 * onDialogChanged receives a different options object from the manager, the list is refilled and
 * the stack's child is swapped between the list and a no-options label. A tap passes the row index
 * to selectOption, which sends a request and records it as pending in the manager, or shows an
 * error while an earlier request is still pending.
 */
package app.screens2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import app.ui.ListSetup;
import app.ui.PlayerNameReplacer;

import app.ui3.RainbowAnimation;
import app.ui3.InteractiveClickListener;
import app.ui3.ImageListView;
import app.ui3.ListTapListener;

import java.util.concurrent.Callable;

import app.proto3.Envelope;
import app.proto3.EventProto;

import widgets3.ScrollPaneWrapper;

import app.gameplay.AlertBanner;

import app.common2.BundleText;

import details.SpeechTooltip;
import details.DetailsTooltips;

import app.ui.base.ConfigBuilder;

/**
 * Window offering the speech options of an NPC.
 */
public class GenericNpcScreen extends BaseSpellScreen {
    private Stack contentStack;
    private ImageListView<String> speechList;
    /**
     * The options object last applied to the list. onDialogChanged compares it by reference, so
     * the list is rebuilt only when the manager hands over a different instance.
     */
    private EventProto.SpeechOptions options;

    public GenericNpcScreen(ConfigBuilder context) {
        super(context);
    }

    private void populateOptions() {
        Array<String> texts = new Array<>();
        Array<Image> icons = new Array<>();
        for (EventProto.SpeechOptions.Option option : options.getOptionsList()) {
            texts.add(PlayerNameReplacer.replaceNames(option.getText(), manager, settings));
            icons.add(new RainbowAnimation(resources.getSkin().getRegions("icon_talk")));
        }
        speechList.setItems(texts);
        speechList.setCellsFromImages(icons);
        // Clears any selection left from the previous option set, since the same row index may now
        // belong to a different option.
        speechList.setSelectedIndex(-1);
        contentStack.clearChildren();
        // The stack holds one child: the list when there is at least one option, otherwise the
        // label. An empty option set therefore never shows an empty list.
        contentStack.add(texts.isEmpty() ? createNoOptionsLabel() : speechList);
    }

    private Label createNoOptionsLabel() {
        BundleText bundle = new BundleText(resources, "GenericNpc");
        Label label = new Label(bundle.get("noOptions"), resources.getSkin(), "small");
        label.setName("noOptionsLabel");
        label.setAlignment(Align.center);
        label.addListener(new InteractiveClickListener() {
            @Override
            public void onClick() {
                // Tapping the label pops the container stack back to this screen.
                GenericNpcScreen.this.containerManager.popTo(GenericNpcScreen.this);
            }
        });
        return label;
    }

    private EventProto.SpeechOptions.Option getOption(int index) {
        // -1 is the no-selection index also used with setSelectedIndex above. It maps to null
        // instead of being passed to the options lookup.
        if (index == -1) {
            return null;
        }
        return options.getOptions(index);
    }

    private EventProto.SpeechOptions.Option getSelectedOption(ListTapListener<String> listener) throws Exception {
        return getOption(listener.getPressedIndex());
    }

    private void selectOption(int index) {
        EventProto.SpeechOptions.Option option = getOption(index);
        // Only one speech request may be outstanding. While the manager still holds a pending one,
        // the tap raises only an error banner and nothing is sent.
        if (manager.getPendingSpeech() != null) {
            BundleText bundle = new BundleText(resources, "Status");
            manager.showAlert(new AlertBanner(bundle.get("notPossible"), AlertBanner.Severity.ERROR));
            return;
        }
        EventProto.SpeechRequest request = EventProto.SpeechRequest.newBuilder().setTarget(manager.getEggMarker().getCreatedAt()).setOption(option.getId()).build();
        stageController.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setSpeech(request)).build());
        // Recorded after sending, so further taps hit the pending check above.
        manager.setPendingSpeech(request);
    }

    @Override
    Actor createExtraWidget() {
        BundleText bundle = new BundleText(resources, "GenericNpc");
        contentStack = new Stack();
        speechList = new ImageListView<>(resources.getSkin(), "dense");
        speechList.setEllipsis(bundle.get("truncateText"));
        speechList.setName("speechList");
        ScrollPaneWrapper scrollPanel = new ScrollPaneWrapper(contentStack, resources.getSkin(), "semiTransparent");
        Table table = new Table();
        table.add(scrollPanel).prefWidth(755.0F).height(200.0F).fill().row();
        ListTapListener<String> selectionListener = new ListTapListener<String>(speechList) {
            @Override
            public void onItemTap(String item, int index) {
                GenericNpcScreen.this.selectOption(index);
            }
        };
        speechList.addListener(selectionListener);
        // Wraps the tap listener's pressed index, so the tooltip reads the option under the
        // pointer each time it asks rather than a value fixed here.
        Callable<EventProto.SpeechOptions.Option> selectedOption = () -> getSelectedOption(selectionListener);
        SpeechTooltip tooltip = new SpeechTooltip(manager, resources, tracker, settings, selectedOption);
        speechList.addListener(DetailsTooltips.plainTooltip(tooltip));
        return table;
    }

    @Override
    void onDialogChanged() {
        EventProto.SpeechOptions latest = manager.getSpeechOptions();
        if (latest == options) {
            return;
        }
        options = latest;
        populateOptions();
        relayout();
    }

    @Override
    protected void onOpened() {
        super.onOpened();
        // Applies list settings to the list built in createExtraWidget.
        ListSetup.apply(speechList, resources, settings);
    }

    @Override
    protected String getTitle() {
        return "npc";
    }

    @Override
    protected String getName25() {
        return new BundleText(resources, "GenericNpc").get("title");
    }
}
