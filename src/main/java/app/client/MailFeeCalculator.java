/*
 * Computes a mail's postage in gold from the sender's level and the gold being sent.
 */
package app.client;

/**
 * Postage of a mail in gold: a base that grows with the sender's level plus one percent of the
 * gold sent. The mail window shows it and checks it against the gold held.
 */
public class MailFeeCalculator {
    private static final long GOLD_PER_LEVEL = 10L;

    public static long fee(long gold, int level) {
        // Levels below 1 count as 1, and the percent rounds down: 250 gold at level 3 costs 3 * 10
        // + 250 / 100 = 32.
        return Math.max(1, level) * GOLD_PER_LEVEL + gold / 100L;
    }
}
