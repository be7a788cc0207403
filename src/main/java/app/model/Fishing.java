/*
 * Points start at 0; setPoints replaces the total and addPoints adds to it, so a negative amount
 * lowers it.
 */
package app.model;

/**
 * The player's fishing state the status page shows: the fishing points earned so far.
 */
public class Fishing {
    private int points;

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void addPoints(int points) {
        this.points += points;
    }
}
