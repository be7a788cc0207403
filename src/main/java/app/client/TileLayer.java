/*
 * Names five map tile layers; their ordinals follow the declaration order.
 */
package app.client;

public enum TileLayer {
    GROUND, BORDER, MASK, CEILING, ROOF
}
