/*
 * Mutable holder of a Position, TileLayers and DialogueText, each starting as its proto default
 * instance, built through create and chained setters.
 */
package app.gameplay;

import app.action.DialogueTextProto.DialogueText;
import app.messages2.CompassProto.Position;
import app.messages2.TileLayerProto.TileLayers;

public class PanelState {

    private Position position = Position.getDefaultInstance();
    private TileLayers tileLayers = TileLayers.getDefaultInstance();
    private DialogueText dialogue = DialogueText.getDefaultInstance();

    private PanelState() {
    }

    public static PanelState create() {
        return new PanelState();
    }

    public Position getTile() {
        return position;
    }

    public TileLayers getLayer() {
        return tileLayers;
    }

    /**
     * Stores the tile layers that getLayer returns.
     */
    public PanelState setTile(TileLayers tileLayers) {
        this.tileLayers = tileLayers;
        return this;
    }

    public DialogueText getCell() {
        return dialogue;
    }

    /**
     * Stores the position that getTile returns.
     */
    public PanelState setCell(Position position) {
        this.position = position;
        return this;
    }

    /**
     * Stores the dialogue that getCell returns.
     */
    public PanelState setLayer(DialogueText dialogue) {
        this.dialogue = dialogue;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PanelState)) {
            return false;
        }

        PanelState other = (PanelState) o;
        // Equal when all three values are equal; any non-PanelState, including null, is unequal.
        return other.position.equals(position) && other.tileLayers.equals(tileLayers) && other.dialogue.equals(dialogue);
    }
}
