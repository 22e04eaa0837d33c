package u9;

// Stand-in for the ads SDK's request builder: holds only its kind.
public final class c_2 {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }
}
