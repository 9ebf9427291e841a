// Stand-in for DivKit ExpressionResolver (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package c9;

public class c_2 {
}
