package ads.nativead;

/**
 * What an ad request made for a mediation adapter offers; the native request adds its own parts.
 */
public interface AdRequestContract {
}
