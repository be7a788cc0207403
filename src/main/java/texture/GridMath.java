/*
 * Maps a cell index to pixel coordinates on a row-major grid where each cell spans textureSize
 * plus padding.
 */
package texture;

public class GridMath {

    public static int itemsPerRow(int textureSize, int padding, int maxSize){
        // There is at least one cell per row, even when a cell is wider than maxSize.
        return Math.max ( (int) 1,(int)(maxSize / (textureSize + padding)));
    }
    public static int cellX(int cellIndex,int textureSize, int padding, int maxSize){
        // Example: size 16, padding 1 and maxSize 512 give 30 per row, so cell 31 lands at x 17, y
        // 17.
        return cellIndex % itemsPerRow(textureSize, padding, maxSize) * (textureSize + padding);
    }
    public static int cellY(int cellIndex,int textureSize, int padding, int maxSize){
        return cellIndex / itemsPerRow(textureSize, padding, maxSize) * (textureSize + padding);
    }


}
