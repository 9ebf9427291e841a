// Stand-in for DivKit DivPatchMap (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package j7;

public class h_2 {
}
