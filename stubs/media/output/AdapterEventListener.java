// Stand-in for Google Mobile Ads CustomEventInterstitialListener, which the registry here does not serve; it has only the members the
// residue code calls.
package media.output;

public interface AdapterEventListener {
}
