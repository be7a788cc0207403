/*
 * Declares a single query that returns the framebuffer binding as an int, for each platform to
 * implement.
 */
package app.gl;

/**
 * Reads GL state that differs by platform; ShaderUtils picks the implementation.
 */
public interface GlExtension {
    int getFramebufferBinding();
}
