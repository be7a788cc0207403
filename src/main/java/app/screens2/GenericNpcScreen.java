package app.screens2;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Stack;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;

import components.ListSetup;
import components.SpeechText;

import controls.AnimatedImage;
import controls.ClickHandler;
import controls.IconList;
import controls.SelectionListener;

import java.util.concurrent.Callable;

import app.proto3.Envelope;
import app.proto3.EventProto;

import widgets3.ScrollPaneWrapper;

import status.StatusMessage;

import text.Bundle;

import tooltips.SpeechTooltip;
import tooltips.Tooltips;

import ui.WindowContext;

/**
 * Window offering the speech options of an NPC.
 */
public class GenericNpcScreen extends NpcScreen {
    private Stack contentStack;
    private IconList<String> speechList;
    private EventProto.SpeechOptions options;

    public GenericNpcScreen(WindowContext context) {
        super(context);
    }

    private void populateOptions() {
        Array<String> texts = new Array<>();
        Array<Image> icons = new Array<>();
        for (EventProto.SpeechOptions.Option option : options.getOptionsList()) {
            texts.add(SpeechText.format(option.getText(), game, localization));
            icons.add(new AnimatedImage(assets.getSkin().getRegions("icon_talk")));
        }
        speechList.setItems(texts);
        speechList.setIcons(icons);
        // Clearing the selection keeps a newly loaded option set from carrying over the previous
        // index.
        speechList.setSelectedIndex(-1);
        contentStack.clearChildren();
        // An empty set shows a clickable label that closes the window instead of an empty list.
        contentStack.add(texts.isEmpty() ? createNoOptionsLabel() : speechList);
    }

    private Label createNoOptionsLabel() {
        Bundle bundle = new Bundle(assets, "GenericNpc");
        Label label = new Label(bundle.get("noOptions"), assets.getSkin(), "small");
        label.setName("noOptionsLabel");
        label.setAlignment(Align.center);
        label.addListener(new ClickHandler() {
            @Override
            public void onClick() {
                GenericNpcScreen.this.windows.close(GenericNpcScreen.this);
            }
        });
        return label;
    }

    private EventProto.SpeechOptions.Option getOption(int index) {
        // -1 means nothing is selected; callers get null for it.
        if (index == -1) {
            return null;
        }
        return options.getOptions(index);
    }

    private EventProto.SpeechOptions.Option getSelectedOption(SelectionListener<String> listener) throws Exception {
        return getOption(listener.getSelectedIndex());
    }

    private void selectOption(int index) {
        EventProto.SpeechOptions.Option option = getOption(index);
        // Only one speech request may be in flight; the pending request is set after sending and
        // cleared elsewhere when answered.
        if (game.getPendingSpeech() != null) {
            Bundle bundle = new Bundle(assets, "Status");
            game.showStatus(new StatusMessage(bundle.get("notPossible"), StatusMessage.Type.ERROR));
            return;
        }
        // Assumes a valid index, as it comes from a list selection; a null option would fail here.
        EventProto.SpeechRequest request = EventProto.SpeechRequest.newBuilder().setTarget(game.getTarget().getId()).setOption(option.getId()).build();
        connection.send(Envelope.Request.newBuilder().setNpc(EventProto.Envelope2.newBuilder().setSpeech(request)).build());
        game.setPendingSpeech(request);
    }

    @Override
    Actor createNpcContent() {
        Bundle bundle = new Bundle(assets, "GenericNpc");
        contentStack = new Stack();
        speechList = new IconList<>(assets.getSkin(), "dense");
        speechList.setEllipsis(bundle.get("truncateText"));
        speechList.setName("speechList");
        ScrollPaneWrapper scrollPanel = new ScrollPaneWrapper(contentStack, assets.getSkin(), "semiTransparent");
        Table table = new Table();
        table.add(scrollPanel).prefWidth(755.0F).height(200.0F).fill().row();
        SelectionListener<String> selectionListener = new SelectionListener<String>(speechList) {
            @Override
            public void onSelected(String item, int index) {
                GenericNpcScreen.this.selectOption(index);
            }
        };
        speechList.addListener(selectionListener);
        // The tooltip asks for the option lazily so it always reflects the current selection and
        // option set.
        Callable<EventProto.SpeechOptions.Option> selectedOption = () -> getSelectedOption(selectionListener);
        SpeechTooltip tooltip = new SpeechTooltip(game, assets, definitions, localization, selectedOption);
        speechList.addListener(Tooltips.listener(tooltip));
        return table;
    }

    @Override
    void updateNpc() {
        EventProto.SpeechOptions latest = game.getSpeechOptions();
        // Compared by reference: only a new options object triggers a rebuild, not an equal one.
        if (latest == options) {
            return;
        }
        options = latest;
        populateOptions();
        relayout();
    }

    @Override
    protected void onOpen() {
        super.onOpen();
        // Configured on open rather than in createNpcContent.
        ListSetup.configure(speechList, assets, localization);
    }

    @Override
    protected String getKey() {
        return "npc";
    }

    @Override
    protected String getTitle() {
        return new Bundle(assets, "GenericNpc").get("title");
    }
}
