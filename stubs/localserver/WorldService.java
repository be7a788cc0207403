// Stand-in for the game's world server: a character enters with the lobby's login key and is placed in a small world.
package localserver;

import app.messages2.CompassProto;
import app.proto3.CharacterProto;
import app.proto3.Envelope;
import app.proto3.Messages;
import app.proto3.MetricsProto;
import app.proto3.SyncProto;
import com.google.protobuf.Descriptors;
import com.google.protobuf.DynamicMessage;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Answers the world channel (app.proto3.Envelope requests). Entering (the EventUpdate the client
 * sends first: the login key encrypted with the session key, and the character's name) is checked
 * against the lobby's accounts; an unknown key or a character of another account gets no world
 * and the link is closed. A character is placed where it last stood, or at the spawn point.
 */
public class WorldService implements LocalServer.Service {
    private static final CompassProto.Position SPAWN =
            CompassProto.Position.newBuilder().setValueOne(100).setValueTwo(100).setValueThree(7).build();

    private final LobbyService lobby;
    private final Map<String, CompassProto.Position> positions = new ConcurrentHashMap<>();
    private final Map<String, Long> creatureIds = new ConcurrentHashMap<>();
    private final Map<LocalServer.Link, String> entered = new ConcurrentHashMap<>();
    private volatile SyncProto.Group2.PageInfo address;

    public WorldService(LobbyService lobby) {
        this.lobby = lobby;
    }

    /**
     * The entry the lobby lists this world under; a character that enters is placed in it.
     */
    public void setAddress(SyncProto.Group2.PageInfo address) {
        this.address = address;
    }

    @Override
    public void handle(LocalServer.Link link, byte[] data) throws Exception {
        Envelope.Request request = Envelope.Request.PARSER.parseFrom(data);
        if (request.getRequestCase() == Envelope.Request.RequestCase.MISC && request.getMisc().hasEventUpdate()) {
            enter(link, request.getMisc().getEventUpdate());
        } else if (request.getRequestCase() == Envelope.Request.RequestCase.MAP && request.getMap().hasMove()) {
            move(link, request.getMap().getMove().getDirection());
        }
    }

    /**
     * A step of the character that entered on this link, one tile in the direction asked (the small
     * world has no walls), answered with the movement of its creature.
     */
    private void move(LocalServer.Link link, CompassProto.Compass.Direction direction) throws Exception {
        String name = entered.get(link);
        if (name == null) {
            return;
        }
        CompassProto.Position from = positions.get(name);
        int dx = direction == CompassProto.Compass.Direction.EAST ? 1 : direction == CompassProto.Compass.Direction.WEST ? -1 : 0;
        int dy = direction == CompassProto.Compass.Direction.SOUTH ? 1 : direction == CompassProto.Compass.Direction.NORTH ? -1 : 0;
        positions.put(name, from.toBuilder().setValueOne(from.getValueOne() + dx).setValueTwo(from.getValueTwo() + dy).build());
        link.reply(response("map", MetricsProto.Payload.newBuilder().setStringValue(MetricsProto.MovementEvent.newBuilder()
                .setTimestamp(creatureIds.get(name)).setKind(direction)
                .setMovementType(MetricsProto.MovementType.NORMAL_MOVEMENT)).build()));
    }

    private void enter(LocalServer.Link link, Messages.EventUpdate update) throws Exception {
        LobbyService.Account account = lobby.byLoginKey(
                LobbyService.decrypt(link.getAesKey(), update.getHeader().toByteArray()));
        CharacterProto.Character character = account == null ? null : LobbyService.find(account.characters, update.getLabel());
        if (character == null) {
            link.close();
            return;
        }
        if (address != null) {
            lobby.placeCharacter(account, character.getName(), address);
        }
        CompassProto.Position position = positions.computeIfAbsent(character.getName(), name -> SPAWN);
        creatureIds.computeIfAbsent(character.getName(), name -> (long) creatureIds.size() + 1);
        entered.put(link, character.getName());
        Messages.Envelope2 world = Messages.Envelope2.newBuilder()
                .setOption2(true)
                .setCase2(Messages.Case2Message.newBuilder().setMeta(position))
                .build();
        link.reply(response("misc", world));
    }

    /**
     * The client's Envelope.Response is read-only (it has no setters), so the answer is built
     * from its descriptor in the file's descriptor.
     */
    private static DynamicMessage response(String field, Object value) {
        Descriptors.Descriptor type = Envelope.getDescriptor().findMessageTypeByName("Response");
        return DynamicMessage.newBuilder(type).setField(type.findFieldByName(field), value).build();
    }
}
