/*
 * Owns one QuadMesh that is created with the object, shared through getMesh and released by
 * dispose; the mesh must not be used after dispose.
 */
package texture;

import com.badlogic.gdx.utils.Disposable;

import app.graphics.QuadMesh;

/**
 * The full-viewport quad that post-processing shaders draw a frame through.
 */
public class RegionPacker implements Disposable {
    private final QuadMesh mesh = new QuadMesh();

    public QuadMesh getMesh() {
        return mesh;
    }

    @Override
    public void dispose() {
        mesh.dispose();
    }
}
