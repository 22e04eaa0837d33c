// Stand-in for the realtime database SDK: names of its int-coded enums.
package enums;

public final class EnumNames {
    private EnumNames() {
    }

    /** The name of an operation source: 1 is User, 2 is Server. */
    public static String sourceName(int source) {
        switch (source) {
            case 1:
                return "User";
            case 2:
                return "Server";
            default:
                return "null";
        }
    }
}
