// Stand-in for a kotlinx-coroutines Symbol as copied into an ad SDK, which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public final class NamedConstant {
    public final String symbol;

    public NamedConstant(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
