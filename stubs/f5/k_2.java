package f5;

// Stand-in for the ads SDK's error when a full-screen ad fails to show: code a, message c.
public final class k_2 {
    public final int a;
    public final String c;

    public k_2(int code, String message) {
        this.a = code;
        this.c = message;
    }
}
