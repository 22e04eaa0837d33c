package install;

/** Where a profile install request comes from; handed to ProfileInstallerCallback. */
public interface InstallSource {
}
