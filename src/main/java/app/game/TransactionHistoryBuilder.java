/*
 * Builds a scene2d Table listing the lines of an order, newest first. After a five-column header
 * and a rule, each line can add several rows: one for its coin count if it has one, one per
 * non-transferable span, and one for its extras if present. Every row passes through addRow, which
 * lays out the same five columns and draws a rule under them. An order with no lines gives a table
 * holding only a "no history" label.
 */
package app.game;

import app.client.ActorTints;
import app.client.ColorPalette2;
import app.client.DateTimeFormats;
import app.client.EnumLabelProvider;
import app.client.PlayerSettings;
import app.common2.BundleText;
import app.common2.Clock;
import app.common2.CollectionUtils;
import app.common2.TextFormats;
import app.proto3.AuthProto;
import app.resources4.ResourceManager;
import app.context.GameContext;
import app.ui.DateFormatter;
import app.ui3.ButtonRow;
import app.ui3.RuleWidget;
import widgets3.TextWrapper;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Array;


public class TransactionHistoryBuilder
{
    /**
     * Supplies the Skin for every label, image and rule.
     */
    private final ResourceManager context;
    private final BundleText text;
    /**
     * Gives the time zone for row timestamps and the span dates.
     */
    private final Clock formatter;
    private final GameContext economy;
    /**
     * Passed only to the reward widget factory created in build.
     */
    private final PlayerSettings locale;

    public TransactionHistoryBuilder(ResourceManager context, PlayerSettings locale, GameContext economy, Clock formatter)
    {
        this.context = context;
        this.text = new BundleText(context, "TransactionHistoryPanel");
        this.locale = locale;
        this.economy = economy;
        this.formatter = formatter;
    }

    /**
     * The amount label is fixed to a green "+1", whatever the line's flag. The reward cell is the
     * widget the factory builds from the benefit.
     */
    private void addCreditRow(long timestamp, AuthProto.Benefit rewards, AuthProto.Order.Line.Tag tag,
            Table table, EnumLabelProvider enumLabeler, RewardWidgetFactory rewardFactory)
    {
        Label amount = this.makeAmountLabel(true, 1L);
        Actor rewardWidget = rewardFactory.createRewardWidget(rewards);
        this.addRow(timestamp, amount, rewardWidget, tag, table, enumLabeler);
    }

    /**
     * Lays out one row as date, amount, reward cell, character name and reason, matching the
     * header order, followed by a rule spanning all five columns. The timestamp is read as
     * seconds.
     */
    private void addRow(long timestamp, Label amount, Actor rewardCell, AuthProto.Order.Line.Tag tag,
            Table table, EnumLabelProvider enumLabeler)
    {
        Skin skin = this.context.getSkin();
        String formattedTime = DateTimeFormats.formatDateTimeFromSeconds(timestamp, this.formatter
                .getTimeZone());
        Label date = new Label(formattedTime, skin, "small");
        Label characterName = TextWrapper.wrap(new Label(tag.getName23(), skin, "small"));
        Label reason = TextWrapper.wrap(new Label(enumLabeler.getFieldKey(tag.getKind()), skin, "small"));
        table.add(date).padRight(4.0F);
        table.add(amount).padRight(4.0F);
        table.add(rewardCell).padRight(4.0F);
        // The character column fills its cell and the reason column takes any leftover width, so
        // wrapped text has room in those two.
        table.add(characterName).fillX().padRight(4.0F);
        table.add(reason).growX().row();
        RuleWidget rule = new RuleWidget(skin, "rule_dense");
        table.add(rule).pad(4.0F).growX().colspan(5).row();
    }

    /**
     * The amount comes from the span's start value, and the cell shows a coin icon next to the
     * date text from the span. For example, with a credit flag and a start of 50, the amount reads
     * "+" followed by 50 in grouped form.
     */
    private void addNonTransferableRow(long timestamp, boolean isCredit, AuthProto.Account.Span rewards,
            AuthProto.Order.Line.Tag tag, Table table, BundleText text, EnumLabelProvider enumLabeler)
    {
        Skin skin = this.context.getSkin();
        String date = DateFormatter.formatDate(rewards, this.formatter);
        String expiryText = TextFormats.format(text.get("nonTransferableTemplate"), date);
        Label expiry = new Label(expiryText, skin, "tiny");
        Label amount = this.makeAmountLabel(isCredit, rewards.getStart());
        Image icon = new Image(skin.getRegion("icon_kakele_coins"));
        Actor row = new ButtonRow().setSpacing(2.0F).append(icon).append(expiry);
        this.addRow(timestamp, amount, row, tag, table, enumLabeler);
    }

    private void addCoinRow(long timestamp, boolean isCredit, long amount, AuthProto.Order.Line.Tag tag,
            Table table, EnumLabelProvider enumLabeler)
    {
        Skin skin = this.context.getSkin();
        Label amountLabel = this.makeAmountLabel(isCredit, amount);
        Image icon = new Image(skin.getRegion("icon_kakele_coins"));
        this.addRow(timestamp, amountLabel, icon, tag, table, enumLabeler);
    }

    /**
     * Credit gives a "+" prefix in green and debit a "-" prefix in red, followed by the amount in
     * grouped form. For example, false with 1 gives "-1" in red.
     */
    private Label makeAmountLabel(boolean isCredit, long amount)
    {
        Skin skin = this.context.getSkin();
        String prefix = (isCredit ? "+" : "-");
        String value = prefix + TextFormats.toGroupedString(amount);
        Label label = new Label(value, skin, "small");
        label.setColor(isCredit ? ColorPalette2.greenColor : ColorPalette2.redColor);
        return label;
    }

    private Array<AuthProto.Order.Line> sortedEntries(AuthProto.Order order)
    {
        // The lines are copied into a libGDX Array, so the sort never touches the order's own
        // list.
        Array<AuthProto.Order.Line> entries = CollectionUtils.toGdxArray(order.getLinesList());
        entries.sort((first, second) -> compareByTime(first, second));
        return entries;
    }

    private static int compareByTime(AuthProto.Order.Line first, AuthProto.Order.Line second)
    {
        // Arguments are compared in reverse, so values 100 and 200 sort as 200 then 100 (newest
        // first). Long.compare avoids the overflow that subtracting two longs could cause.
        return Long.compare(second.getValue(), first.getValue());
    }

    public Table build(AuthProto.Order order)
    {
        Skin skin = this.context.getSkin();
        Table table = new Table();

        // Emptiness is judged by the number of lines, the same field the rows are built from.
        if (order.getLinesCount() == 0)
        {
            table.add(new Label(this.text.get("noHistory"), skin, "small")).row();
            return table;
        }

        // Five header cells line up with the five row cells from addRow. Only the last header
        // expands horizontally.
        Label header = ActorTints.tintHighlight(new Label(this.text.get("date"), skin, "small"));
        table.add(header).padRight(4.0F);
        header = ActorTints.tintHighlight(new Label(this.text.get("credit"), skin, "small"));
        table.add(header).padRight(4.0F);
        header = ActorTints.tintHighlight(new Label(this.text.get("creditType"), skin, "small"));
        table.add(header).padRight(4.0F);
        header = ActorTints.tintHighlight(new Label(this.text.get("character"), skin, "small"));
        table.add(header);
        header = ActorTints.tintHighlight(new Label(this.text.get("reason"), skin, "small"));
        table.add(header).expandX().row();
        RuleWidget rule = new RuleWidget(skin, "rule_dense");
        table.add(rule).pad(4.0F).growX().colspan(5).row();
        // One label provider and one reward factory are created per build and shared by all rows.
        EnumLabelProvider enumLabeler = new EnumLabelProvider(this.context);
        RewardWidgetFactory rewardFactory = new RewardWidgetFactory(this.context, this.locale, this.economy);

        for (AuthProto.Order.Line entry : this.sortedEntries(order))
        {
            long timestamp = entry.getValue();
            boolean isCredit = entry.getFlag();
            AuthProto.Order.Line.Tag tag = entry.getStats();

            // Rows for one line always appear in this order: coin row, then span rows, then the
            // extras row. A line with none of these adds no row.
            if (entry.hasCount())
            {
                this.addCoinRow(timestamp, isCredit, entry.getCount(), tag, table, enumLabeler);
            }

            // A line with no spans adds no rows here.
            for (AuthProto.Account.Span span : entry.getDetail().getRangesList())
            {
                this.addNonTransferableRow(timestamp, isCredit, span, tag, table, this.text,
                        enumLabeler);
            }

            if (entry.hasExtras())
            {
                this.addCreditRow(timestamp, entry.getExtras(), tag, table, enumLabeler, rewardFactory);
            }
        }

        // An empty cell that grows vertically sits below the last row and takes up any extra
        // height.
        table.add().growY().row();
        return table;
    }
}
