package app.ui5;

public class AmountUtil {

    /**
     * Empty text yields 0; non-numeric text makes Long.parseLong throw. Privileged input is
     * returned unclamped.
     */
    public static long parseAmount(String text, long maxAmount, boolean privilege) {
        if (text.isEmpty()) return 0;
        long amount = Long.parseLong(text);
        if (privilege) return amount;

        // Below 10 the cap is maxAmount - 1; above that it leaves room for the 10% tax, e.g. max
        // 1100 caps at 1000.
        if (amount < 10) {
            return Math.min(maxAmount - 1, amount);
        } else {
            return Math.min(maxAmount * 100 / 110, amount);
        }
    }

    // 10% of the amount, at least 1; nothing for a zero amount or with privilege
    public static long computeTax(long amount, boolean privilege) {
        if (privilege) return 0;
        return (amount == 0) ? 0 : Math.max(1, amount * 10 / 100);
    }
}
