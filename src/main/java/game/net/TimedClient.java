/*
 * A message channel for Envelope requests and responses that keeps a response deadline. Sending a
 * map action or query arms the deadline, and decoding any response clears it. Responses whose misc
 * or map part reports a change mark the session as changed.
 */
package game.net;

import app.common2.Clock;
import app.proto3.Envelope;
import app.proto3.StringValueProto;
import app.session.MessageChannel;
import com.google.protobuf.InvalidProtocolBufferException;
import crypto2.CryptoHelper;
import net2.SocketEndpoint;

import java.util.concurrent.TimeUnit;

/**
 * 带超时功能的信道.
 */
public class TimedClient extends MessageChannel<Envelope.Request, Envelope.Response> {
    /**
     * Four seconds in nanoseconds, matching the units returned by Clock.nanoTime.
     */
    private static final long TIMEOUT_NANOS = TimeUnit.SECONDS.toNanos(4);
    private final Clock clock;
    /**
     * Long.MAX_VALUE means no deadline is pending.
     */
    private long deadlineNanos;

    public TimedClient(CryptoHelper config, String region, int minor, int channelCount) {
        this(new SocketEndpoint(region, minor), config, channelCount, new Clock());
    }

    /**
     * 重置超时的基准线.
     */
    private void resetDeadline() {
        // No long value can exceed Long.MAX_VALUE, so isExpired stays false. Math.min in send
        // replaces it with the first real deadline.
        deadlineNanos = Long.MAX_VALUE;
    }

    @Override
    protected Envelope.Request createTextMessage(String text) {
        StringValueProto.StringValue.Builder value = StringValueProto.StringValue.newBuilder().setValue(text);
        return Envelope.Request.newBuilder().setDebug(value).build();
    }

    @Override
    protected Envelope.Response parseMessage(byte[] data) throws InvalidProtocolBufferException {
        return Envelope.Response.parseFrom(data);
    }

    /**
     * 检查是否超时了. 收到消息时超时被重置; 发送某些请求时会设置超时时间, 但不会比已有的超时时间更晚.
     */
    public boolean isExpired() {
        long currentTimeNanos = clock.nanoTime();
        // The comparison is strictly greater, so the exact deadline instant still counts as in
        // time.
        return currentTimeNanos > deadlineNanos;
    }

    @Override
    public Envelope.Response pollDecoded() {
        Envelope.Response result = super.pollDecoded();
        // When nothing was decoded, the deadline is left unchanged, so a silent server still leads
        // to expiry.
        if (result == null) {
            return null;
        }
        // 解码有东西了, 超时的基准线被重置了
        resetDeadline();
        if (result.getMisc().hasChange() || result.getMap().hasChange()) {
            getSession().setChanged(true);
        }
        return result;
    }

    @Override
    public void send(Envelope.Request request) {
        // 设置超时
        boolean needResult = request.getMap().hasAction() || request.getMap().hasQuery();
        if (needResult) {
            // Example: at nanoTime 1,000,000,000 with no pending deadline, the deadline becomes
            // 5,000,000,000. A second request one second later computes 6,000,000,000, but min
            // keeps 5,000,000,000.
            long deadlineNs = clock.nanoTime() + TIMEOUT_NANOS;
            deadlineNanos = Math.min(deadlineNanos, deadlineNs);
        }
        // The deadline is armed before sending, so a reply decoded right afterwards still clears
        // it.
        super.send(request);
    }

    /**
     * This constructor is package-private so a Clock can be supplied. resetDeadline must run here:
     * the field would otherwise start at 0, and isExpired would be true at once for any positive
     * nanoTime.
     */
    TimedClient(SocketEndpoint endpoint, CryptoHelper config, int channels, Clock clock) {
        super(endpoint, config, channels);
        this.clock = clock;
        resetDeadline();
    }
}
