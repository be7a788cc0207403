/*
 * Builds a fixed four-vertex quad spanning -1 to +1 on both axes and uploads it once at
 * construction. It draws that quad with a caller-supplied shader until dispose releases the mesh.
 */
package app.graphics;

import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Mesh;
import com.badlogic.gdx.graphics.VertexAttribute;
import com.badlogic.gdx.graphics.VertexAttributes;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class QuadMesh {
    /**
     * Each vertex is x, y then u, v, matching the default attributes of two position floats
     * followed by two texture floats.
     */
    private static final float[] vertices = {
            -1, -1, 0, 0,
            +1, -1, 1, 0,
            +1, +1, 1, 1,
            -1, +1, 0, 1,
    };
    private final Mesh mesh;

    public QuadMesh() {
        this(new VertexAttribute(VertexAttributes.Usage.Position,
                        2, "a_position"),
                new VertexAttribute(VertexAttributes.Usage.TextureCoordinates,
                        2, "a_texCoord0")
        );
    }

    public QuadMesh(VertexAttribute... vertexAttributes) {
        // A static mesh of four vertices and no indices; the shared array is laid out as four
        // floats per vertex.
        this.mesh = new Mesh(true, 4, 0, vertexAttributes);
        this.mesh.setVertices(vertices);
    }

    public void dispose() {
        mesh.dispose();
    }

    public void render(ShaderProgram shader) {
        // A triangle fan over vertices 0 to 3 draws the quad as two triangles without an index
        // buffer.
        mesh.render(shader, GL20.GL_TRIANGLE_FAN, 0, 4);
    }
}
