// Stand-in for a Google Mobile Ads internal (R8 name): a flag, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public class pq {
}
