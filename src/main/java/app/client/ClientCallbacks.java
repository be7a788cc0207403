/*
 * Receiver for text messages, connect and disconnect notifications, and unwrapped ChannelSelector
 * packets.
 */
package app.client;

import app.proto3.ChatProto;

public interface ClientCallbacks {
    void onMessage(String msg);
    void onConnect();
    void onDisconnect();
    void onPacket(ChatProto.ChannelSelector unwrapped);
}
