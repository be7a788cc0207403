/*
 * Mutable holder of the fields one listing row displays, filled through chained setters that each
 * return the builder. The static factories copy fields from an offer, a character, a help request,
 * a battle summary item or a bare name, so the count field holds power, level or weight depending
 * on the source. Fields a factory does not set stay null, or zero for count, and readers must
 * allow for that.
 */
package app.ui5;

import com.badlogic.gdx.utils.Array;

import app.common3.CharacterClasses.VocationGroup;
import app.gameplay.LocalizedEntry;
import app.gameplay.PlayerEntry;
import app.proto3.ChatProto.ChannelSelector;
import app.proto3.Messages.BattleSummary;
import app.proto3.Messages.HelpRequestInfo;

public class ListingBuilder {
    private String name;
    private String subtitle;
    private String description;
    private ChannelSelector type;
    private int count;
    private VocationGroup.Vocation kind;
    private String tag;
    /**
     * Final and returned directly by getChildren, so additions through addChild and through the
     * returned array share one list in insertion order.
     */
    private final Array<ContentRef> children = new Array<>();

    /**
     * Sets every field except kind and children; count holds the offer's power.
     */
    public static ListingBuilder fromOffer(LocalizedEntry offer) {
        return new ListingBuilder()
                .setName(offer.getNickname())
                .setSubtitle(offer.getName())
                .setDescription(offer.getNormalizedName())
                .setType(offer.getItemType())
                .setCount(offer.getPower())
                .setTag(offer.getFormName());
    }

    /**
     * Only name, count and kind are set; count holds the character level.
     */
    public static ListingBuilder fromCharacter(PlayerEntry character) {
        return new ListingBuilder()
                .setName(character.getOwnerName())
                .setCount(character.getLevel())
                .setKind(character.getVocation());
    }

    /**
     * Adds two children in order, a quest reference from the code and then a position reference
     * from the payload.
     */
    public static ListingBuilder fromHelp(HelpRequestInfo help) {
        return new ListingBuilder()
                .setName(help.getLabel())
                .addChild(new ContentRef(help.getCode()))
                .addChild(new ContentRef(help.getPayload()));
    }

    /**
     * Count holds the item weight here.
     */
    public static ListingBuilder fromNamedEntry(BattleSummary.Item item) {
        return new ListingBuilder()
                .setName(item.getName())
                .setCount(item.getWeight())
                .setKind(item.getKind());
    }

    public static ListingBuilder fromName(String name) {
        return new ListingBuilder().setName(name);
    }

    public ListingBuilder addChild(ContentRef ref) {
        children.add(ref);
        return this;
    }

    public ChannelSelector getType() {
        return type;
    }

    public Array<ContentRef> getChildren() {
        return children;
    }

    public String getDescription() {
        return description;
    }

    public int getCount() {
        return count;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getName() {
        return name;
    }

    public VocationGroup.Vocation getKind() {
        return kind;
    }

    public String getTag() {
        return tag;
    }

    public ListingBuilder setType(ChannelSelector type) {
        this.type = type;
        return this;
    }

    public ListingBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public ListingBuilder setCount(int count) {
        this.count = count;
        return this;
    }

    public ListingBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public ListingBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ListingBuilder setKind(VocationGroup.Vocation type) {
        this.kind = type;
        return this;
    }

    public ListingBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }
}
