// Stand-in for an internal of Tink as shaded inside Google Mobile Ads (Aead), which the registry
// does not serve; app.ads.HybridKeyManager names it. It has only the members that code calls.
package app.ads;

public interface HybridPrimitive {
}
