// Stand-in for DivKit com.yandex.div.json.expressions.Expression (R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package c9;

public class b_2<T> {
}
