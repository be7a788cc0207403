/*
 * Adds nothing to ChoiceResolver; it only passes the world message to the parent constructor, so
 * all behaviour and state live in ChoiceResolver.
 */
package app.model;

import app.proto3.Messages.Case2Message;

/**
 * The name the world and the cosmetic screens use for the owned cosmetics of the world message:
 * they are ChoiceResolver's sets (the message's coordinates), with the preview reference and scene
 * that the cosmetic screens set while the player tries a look.
 */
public class TileSets extends ChoiceResolver {

    public TileSets(Case2Message msg) {
        super(msg);
    }
}
