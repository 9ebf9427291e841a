// Stand-in for a DivKit internal inside Yandex Mobile Ads (R8 name): the default releasable holder, which the registry here does not serve; it has only the members the
// residue code calls.
package u7;

public class d_2 implements l7.c_2 {
}
