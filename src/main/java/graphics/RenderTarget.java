/*
 * Holds two offscreen buffers for ping-pong rendering. Callers draw into getDst while sampling
 * getSrc, then call swap before the next effect. After any number of effects, getSrc holds the
 * latest result.
 */
package graphics;

/**
 * Two buffers an effect chain passes the frame through: each effect reads the source and writes
 * the destination, then the two swap so the next effect reads what was just written.
 */
public class RenderTarget {
    private Batch2 src;
    private Batch2 dst;

    public RenderTarget(Batch2 src, Batch2 dst) {
        this.src = src;
        this.dst = dst;
    }

    public Batch2 getSrc() {
        return src;
    }

    public Batch2 getDst() {
        return dst;
    }

    public void swap() {
        // With A as source and B as destination, a swap makes B the source and A the destination.
        // A second swap restores the start.
        Batch2 previous = src;
        src = dst;
        dst = previous;
    }
}
