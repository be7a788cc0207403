/*
 * Pairs a matched run of words with the one game record it resolved to. Each constructor stores
 * the span and a single payload of a distinct type and sets the other five payload fields to null.
 * Callers tell the kind of match apart by checking which getter returns non-null, as the table
 * builder does.
 */
package app.contextmenu;

import app.card.NpcOuterClass;
import app.card.NpcProto;

import app.messages.ItemProto;

import app.messages2.CompassProto;

import game.world.proto.WorldProto;

import quest.QuestProto;

public class ContextEntry {
    private final NpcOuterClass.Npc card;
    private final CompassProto.Position recipe;
    private final NpcProto.Npc skill;
    /**
     * Position of the match in the split word list; every constructor sets it, and the highlighter
     * uses it to sort entries and mark words.
     */
    private final TextSpan span;
    private final ItemProto.Item item;
    private final WorldProto.EventSettings monster;
    private final QuestProto.Quest quest;

    /**
     * Overloads differ only in the payload type, so the static type of the second argument picks
     * the constructor; a null payload value leaves every payload getter returning null.
     */
    public ContextEntry(TextSpan span, ItemProto.Item item) {
        this.monster = null;
        this.quest = null;
        this.card = null;
        this.skill = null;
        this.recipe = null;
        this.item = item;
        this.span = span;
    }

    public ItemProto.Item getItem() { return this.item; }

    public WorldProto.EventSettings getMonster() { return this.monster; }

    public NpcOuterClass.Npc getCard() { return this.card; }

    public NpcProto.Npc getSkill() { return this.skill; }

    public CompassProto.Position getRecipe() { return this.recipe; }

    public TextSpan getSpan() { return this.span; }

    public QuestProto.Quest getQuest() { return this.quest; }

    public ContextEntry(TextSpan span, QuestProto.Quest quest) {
        this.item = null;
        this.monster = null;
        this.card = null;
        this.skill = null;
        this.recipe = null;
        this.quest = quest;
        this.span = span;
    }

    public ContextEntry(TextSpan span, NpcOuterClass.Npc card) {
        this.item = null;
        this.monster = null;
        this.skill = null;
        this.recipe = null;
        this.quest = null;
        this.card = card;
        this.span = span;
    }

    public ContextEntry(TextSpan span, NpcProto.Npc skill) {
        this.item = null;
        this.monster = null;
        this.card = null;
        this.recipe = null;
        this.quest = null;
        this.skill = skill;
        this.span = span;
    }

    public ContextEntry(TextSpan span, WorldProto.EventSettings monster) {
        this.item = null;
        this.card = null;
        this.skill = null;
        this.recipe = null;
        this.quest = null;
        this.monster = monster;
        this.span = span;
    }

    /**
     * Used both for positions found in the name index and for coordinates parsed straight from the
     * text.
     */
    public ContextEntry(TextSpan span, CompassProto.Position recipe) {
        this.item = null;
        this.monster = null;
        this.card = null;
        this.skill = null;
        this.quest = null;
        this.recipe = recipe;
        this.span = span;
    }
}
