package l7;

// Stand-in for the consent SDK's FormError: error code a, message b.
public final class c_2 {
    public final int a;
    public final String b;

    public c_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
