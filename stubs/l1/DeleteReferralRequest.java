// Stand-in for the ads SDK's video controller of a native ad (only the type is used here).
package l1;

public class DeleteReferralRequest {
}
