package l4;

// Stand-in for the ads SDK's load error: code a, message c.
public final class j_2 {
    public final int a;
    public final Object c;

    public j_2(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
