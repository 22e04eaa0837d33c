package diagnostics;

/** Told diagnostics of a profile install. */
public interface DiagnosticListener {
    /** The profile found was compressed. */
    void onProfileCompressed();
}
