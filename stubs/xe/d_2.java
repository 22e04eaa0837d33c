package xe;

/** A pair of two values (kotlin.Pair, which is final), e.g. an intent extra's key and value. */
public final class d_2 {
    public final Object first;
    public final Object second;

    public d_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
