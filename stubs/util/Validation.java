// Stand-in for the realtime database SDK: its internal assertion.
package util;

public final class Validation {
    private Validation() {
    }

    public static void check(boolean condition) {
        if (!condition) throw new AssertionError("hardAssert failed");
    }
}
