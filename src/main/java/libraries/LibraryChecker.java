/*
 * Looks up a class by name without initializing it, so the check runs no library code; a missing
 * class, or one that fails to link, counts as absent.
 */
package libraries;

/** Tells whether an optional location library is on the class path. */
public final class LibraryChecker {
    /**
     * The single shared instance; the checks keep no state.
     */
    public static final LibraryChecker INSTANCE = new LibraryChecker();

    private LibraryChecker() {
    }

    public boolean hasGMSLocationLibrary() {
        return hasClass("com.google.android.gms.location.LocationServices");
    }

    public boolean hasHMSLocationLibrary() {
        return hasClass("com.huawei.hms.location.LocationServices");
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name, false, LibraryChecker.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
