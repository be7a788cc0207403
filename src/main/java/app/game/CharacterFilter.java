/*
 * Listener that matches only character-market requests of one sub-request case, so
 * CHARACTER_MARKET traffic can be routed by kind.
 */
package app.game;

import app.proto3.CharacterMarketProto;
import app.proto3.SyncProto;

public abstract class CharacterFilter extends ActionListenerRegistry.ActionListener {
    private final CharacterMarketProto.MarketConfig.RequestCase character;

    public CharacterFilter(CharacterMarketProto.MarketConfig.RequestCase requestCase) {
        super(SyncProto.Request.PayloadCase.CHARACTER_MARKET);
        this.character = requestCase;
    }

    @Override
    protected boolean matches(SyncProto.Request request) {
        // The payload case is checked first, so getCharacterMarket is read only from
        // character-market requests.
        return super.matches(request) && request.getCharacterMarket().getRequestCase() == this.character;
    }
}
