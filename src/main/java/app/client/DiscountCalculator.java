package app.client;

public class DiscountCalculator {
	// Reduces value by the given percentage, using integer arithmetic.
	public static int applyDiscount(int value, int percent) {
		// The product is computed before the division, so rounding is down on the discount.
		// Example: 99 at 10% gives 99 - 9 = 90. A large value times percent can overflow int.
		return value - percent * value / 100;
	}
}
