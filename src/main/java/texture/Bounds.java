/*
 * Holds a two-float size where x is read and written as width and y as height. Equality compares
 * both floats exactly.
 */
package texture;

public class Bounds {
    private float x;
    private float y;

    public static Bounds of(float x, float y) {
        Bounds bounds = new Bounds();
        bounds.x = x;
        bounds.y = y;
        return  bounds;
    }


    public float getHeight() {
        return y;
    }
    /**
     * The cast truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
     */
    public int getIntY(){
        return (int)y;
    }
    public int getIntX(){
        return (int)x;
    }

    public float getWidth() {
        return x;
    }

    @Override
    public boolean equals(Object o) {
        if(!(o instanceof Bounds)) return false;
        Bounds bounds = (Bounds)o;
        return bounds.x == this.x && bounds.y == this.y;
    }

    public void setHeight(float y) {
        this.y = y;
    }
    public void setWidth(float x){
        this.x = x;
    }
    @Override
    public String toString() {
        // Width and height are joined by "x", for example "16.0x8.0".
        return "" +x+"x"+y;
    }
}
