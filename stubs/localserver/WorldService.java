// Stand-in for the game's world server: a character enters with the lobby's login key and is placed in a small world.
package localserver;

import app.messages2.CompassProto;
import app.proto3.CharacterProto;
import app.proto3.Envelope;
import app.proto3.Messages;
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

    public WorldService(LobbyService lobby) {
        this.lobby = lobby;
    }

    @Override
    public void handle(LocalServer.Link link, byte[] data) throws Exception {
        Envelope.Request request = Envelope.Request.PARSER.parseFrom(data);
        if (request.getRequestCase() == Envelope.Request.RequestCase.MISC && request.getMisc().hasEventUpdate()) {
            enter(link, request.getMisc().getEventUpdate());
        }
    }

    private void enter(LocalServer.Link link, Messages.EventUpdate update) throws Exception {
        LobbyService.Account account = lobby.byLoginKey(
                LobbyService.decrypt(link.getAesKey(), update.getHeader().toByteArray()));
        CharacterProto.Character character = account == null ? null : find(account, update.getLabel());
        if (character == null) {
            link.close();
            return;
        }
        CompassProto.Position position = positions.computeIfAbsent(character.getName(), name -> SPAWN);
        Messages.Envelope2 world = Messages.Envelope2.newBuilder()
                .setOption2(true)
                .setCase2(Messages.Case2Message.newBuilder().setMeta(position))
                .build();
        link.reply(response("misc", world));
    }

    private static CharacterProto.Character find(LobbyService.Account account, String name) {
        for (CharacterProto.Character character : account.characters) {
            if (character.getName().equals(name)) {
                return character;
            }
        }
        return null;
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
