package b1;

/**
 * A named marker object (kotlinx.coroutines.internal.Symbol, merged with a kind number), compared
 * by identity.
 */
public final class v_2 {
    public final String symbol;
    public final int kind;

    public v_2(String symbol, int kind) {
        this.symbol = symbol;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
