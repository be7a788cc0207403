// Stand-in for the ads SDK's video controller of a mapped native ad (only the type is used here).
package media;

public class DeleteReferralRequest {
}
