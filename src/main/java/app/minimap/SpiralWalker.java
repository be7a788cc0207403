/*
 * Each step moves one cell along legs of length 1, 1, 2, 2, 3, 3 and so on, turning after every
 * leg; from (0,0) the visits run (0,0), (1,0), (1,1), (0,1), (−1,1), (−1,0). reset sets the start
 * cell and caps the walk at cols × rows visits.
 */
package app.minimap;

/** Walks cells in a square spiral outward from a start cell.
 */
public class SpiralWalker {
    private boolean started;
    private int cellX, cellY;
    private int maxSteps;
    private int stepCount;
    private int direction;
    private int legLength;
    private int stepInLeg;
    private int legCount;

    public int getCellX() { return cellX; }
    public int getCellY() { return cellY; }
    public boolean hasNext() { return stepCount < maxSteps; }
    public boolean isAtStart() { return stepCount == 0; }

    public void step() {
        if (!hasNext()) return;

        // The first step visits the start cell itself without moving.
        if (!started) {
            started = true;
            stepCount++;
            return;
        }

        switch (direction) {
            case 0 -> cellX++;
            case 1 -> cellY++;
            case 2 -> cellX--;
            case 3 -> cellY--;
        }

        stepCount++;
        stepInLeg++;

        // Turn after each finished leg; every second turn lengthens the leg.
        if (stepInLeg == legLength) {
            stepInLeg = 0;
            direction = (direction + 1) % 4;
            legCount++;
            if (legCount == 2) {
                legCount = 0;
                legLength++;
            }
        }
    }

    public void reset(int startX, int startY, int cols, int rows) {
        cellX = startX;
        cellY = startY;
        direction = 0;
        legLength = 1;
        stepInLeg = 0;
        legCount = 0;
        stepCount = 0;
        maxSteps = cols * rows;
        started = false;
    }
}
