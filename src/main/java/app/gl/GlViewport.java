/*
 * Mutable holder for a viewport rectangle; set and copy each overwrite all four fields and return
 * this, so calls can be chained.
 */
package app.gl;

/**
 * Used as a return type of {@link ShaderUtils#getViewport()}.
 */
public class GlViewport {

    public int x;
    public int y;
    public int width;
    public int height;

    public GlViewport set(int x, int y, int width, int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        return this;
    }

    public GlViewport copy(GlViewport other) {
        this.x = other.x;
        this.y = other.y;
        this.width = other.width;
        this.height = other.height;
        return this;
    }

    @Override
    public String toString() {
        // Produces text such as "x=0, y=0, width=800, height=600", with the fields in declaration
        // order.
        StringBuilder sb = new StringBuilder();
        sb.append("x=").append(x).append(", ");
        sb.append("y=").append(y).append(", ");
        sb.append("width=").append(width).append(", ");
        sb.append("height=").append(height);
        return sb.toString();
    }
}
