/*
 * Sends a misc request whose payload is an empty message, guarded by the progress batch's dirty
 * flag. The flag is set just before sending, and while it stays set, further calls return without
 * sending anything.
 */
package app.game;

import app.dispatch.GameWorld;
import app.model.Holder;
import app.proto3.Envelope;
import app.proto3.Messages;

import game.net.TimedClient;

public class RequestSender {
  private final GameWorld game;
  private final TimedClient network;

  public RequestSender(GameWorld game, TimedClient network) {
    this.game = game;
    this.network = network;
  }

  public void sendRequest() {
    Holder holder = game.getProgressBatch();
    if (holder.isDirty()) {
      return;
    }
    // Setting the flag before building and sending the request means a repeated call sees it set
    // and does nothing.
    holder.setDirty(true);
    Envelope.Request request =
        Envelope.Request.newBuilder()
            .setMisc(Messages.Envelope.newBuilder().setPayload(
                Messages.Payload.newBuilder()
                    .setMessage(
                        Messages.EmptyMessage3.getDefaultInstance())))
            .build();
    network.send(request);
  }
}
