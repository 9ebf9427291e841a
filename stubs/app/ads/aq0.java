// Stand-in for a kotlinx-coroutines Symbol as copied into an ad SDK (app.ads, R8 name), which the registry here does not serve; it has only the members the
// residue code calls.
package app.ads;

public final class aq0 {
    public final String symbol;

    public aq0(String symbol, int kind) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
