package install;

/** Told the result code of a profile install, with the error for the failing codes. */
public interface InstallResultCallback {
    void onResult(int resultCode, Object throwable);
}
