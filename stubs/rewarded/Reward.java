// Stand-in for the ads SDK's earned reward.
package rewarded;

public interface Reward {
    String getType();

    int getAmount();
}
