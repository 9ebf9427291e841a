// Stand-in for a DivKit internal inside Yandex Mobile Ads (R8 name): a holder of releasable resources, which the registry here does not serve; it has only the members the
// residue code calls.
package l7;

public interface c_2 {
}
