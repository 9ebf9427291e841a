// Stand-in for a DivKit (com.yandex.div2) class as shipped, R8-renamed, inside Yandex Mobile Ads, which the registry here does not serve; it has only the members the
// residue code calls.
package m9;

public class g1_2 {
}
