// Stand-in for a DivKit internal inside Yandex Mobile Ads (R8 name): Div2Component, which the registry here does not serve; it has only the members the
// residue code calls.
package i7;

public class b_2 {
}
