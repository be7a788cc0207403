/*
 * Dialog that lists a guild's member log, with name, action and time per event, newest first. On
 * opening it sends a GetMembersLogsRequest for the guild under the level context's tile cursor,
 * unless the context's color config already holds a request. The content starts as a waiting
 * label. Each isReady call compares the context's logs reply with the last one rendered; when it
 * differs, isReady rebuilds the table inside the container and recenters the window.
 */
package app.screens2;

import app.client.ActorTints;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;

import app.common2.BundleText;
import app.common2.Clock;
import app.common2.CollectionUtils;
import app.common2.EnumNameResolver;

import app.model.LevelContext;

import app.proto3.Envelope;
import app.proto3.GuildProto;

import app.ui.base.StageDialog;
import app.ui.base.ConfigBuilder;

import app.ui3.RuleWidget;

import widgets3.ScrollPaneWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;

import java.util.concurrent.TimeUnit;

public class GuildLogsPage extends StageDialog {
    /**
     * Shows the waiting label until isReady swaps in the table built from a reply.
     */
    private Container<Actor> logsContainer;
    /**
     * The reply last rendered, compared by reference, so the table is rebuilt only when the
     * context holds a different reply object.
     */
    private GuildProto.GuildResponse.ResultReply lastGuild;
    private final Clock timeFormatter = new Clock();

    public GuildLogsPage(ConfigBuilder builder) {
        super(builder);
    }

    /**
     * Compares in reversed argument order to sort descending: an event at 200 seconds comes before
     * one at 100.
     */
    private int compareByTime(GuildProto.MemberEvent left, 
                              GuildProto.MemberEvent right) {
        long leftTime = left.getTimestamp();
        long rightTime = right.getTimestamp();
        return Long.compare(rightTime, leftTime);
    }

    private ScrollPaneWrapper buildLogTable() {
        BundleText text = new BundleText(this.resources, "GuildLogs");
        Skin skin = this.resources.getSkin();
        EnumNameResolver enumNames = new EnumLabelProvider(this.resources, "GuildLog");
        Table contentTable = new Table();
        contentTable.setName("logsTable");
        contentTable.top();
        contentTable.defaults().pad(2.0F);

        Label nameLabel = new Label(text.get("name"), skin, "small");
        contentTable.add(ActorTints.tintHighlight(nameLabel)).expandX().left();
        
        Label actionLabel = new Label(text.get("action"), skin, "small");
        contentTable.add(ActorTints.tintHighlight(actionLabel));
        
        Label timeLabel = new Label(text.get("time"), skin, "small");
        contentTable.add(ActorTints.tintHighlight(timeLabel)).row();
        // Every row, including the header, is followed by a rule spanning all three columns.
        contentTable.add(new RuleWidget(skin, "rule_dense")).pad(4.0F).colspan(3).growX().row();

        Array<GuildProto.MemberEvent> events = 
                CollectionUtils.toGdxArray(this.manager.getLevelContext().getLogsReply().getEventsList());
        // Sorted newest first before any row is added, so table order equals time order.
        events.sort((a, b) -> compareByTime(a, b));

        for (int i = 0; i < events.size; ++i) {
            GuildProto.MemberEvent event = events.get(i);
            contentTable.add(new Label(event.getPlayerName(), this.resources.getSkin(), "small"))
                    .expandX().left();
            contentTable.add(new Label(enumNames.getFieldKey(event.getStatus()), skin, "small"));
            contentTable.add(this.buildTimeLabel(event.getTimestamp(), skin)).row();
            contentTable.add(new RuleWidget(skin, "rule_dense")).pad(4.0F).colspan(3).growX().row();
        }

        return new ScrollPaneWrapper(contentTable, skin, "semiTransparent");
    }

    /**
     * Timestamps arrive in seconds and are scaled to milliseconds before formatting; for example,
     * 90 seconds becomes 90000 ms. The result is shown to the minute in the Clock's time zone.
     */
    private Label buildTimeLabel(long epochSeconds, Skin skin) {
        long millis = TimeUnit.SECONDS.toMillis(epochSeconds);
        String formatted = DateTimeFormats.formatDateMinutes(millis, 
                this.timeFormatter.getTimeZone());
        return new Label(formatted, skin, "small");
    }

    @Override
    protected void onOpening() {
        super.onOpening();
        LevelContext ctx = this.manager.getLevelContext();
        // A non-null color config means a request is already recorded, so reopening the dialog
        // sends no duplicate.
        if (ctx.getColorConfig() != null) {
            return;
        }
        // Clears the anim config, then stores the request in the color config slot that the check
        // above reads as the pending marker.
        ctx.setAnimConfig(null);
        String guildName = ctx.getTileCursor().getName();
        GuildProto.Envelope.GetMembersLogsRequest request = 
                GuildProto.Envelope.GetMembersLogsRequest.newBuilder().setGuildName(guildName).build();
        ctx.setColorConfig(request);
        this.stageController.send(Envelope.Request.newBuilder().setGuild(
                GuildProto.Envelope.newBuilder().setGetMembersLogs(request)).build());
    }

    @Override
    protected Actor buildContent() {
        BundleText text = new BundleText(this.resources, "GuildLogs");
        Skin skin = this.resources.getSkin();
        this.logsContainer = new Container<>(new Label(text.get("pleaseWait"), skin, "small"));
        return this.logsContainer;
    }

    @Override
    public Image createContent() {
        return new Image(this.resources.getSkin().getRegion("icon_guild"));
    }

    @Override
    protected String getName25() {
        return new BundleText(this.resources, "GuildLogs").get("title");
    }

    @Override
    protected boolean isReady() {
        // Same reply object as last time, so nothing is rebuilt.
        if (this.lastGuild == this.manager.getLevelContext().getLogsReply()) {
            return false;
        }
        this.lastGuild = this.manager.getLevelContext().getLogsReply();
        Table table = new Table();
        table.add(this.buildLogTable()).prefWidth(604.0F).prefHeight(400.0F);
        this.logsContainer.setActor(table);
        // Recentered because the 604 by 400 table replaces the much smaller waiting label.
        this.centerWindow();
        return false;
    }
}
