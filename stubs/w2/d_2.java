// Stand-in for Google Mobile Ads MediationInterstitialListener (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package w2;

public interface d_2 {
}
