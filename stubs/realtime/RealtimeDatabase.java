// Stand-in for the realtime database SDK: the database object. Its repository is made at first use
// (getReference), after which the settings no longer apply. The data file is named by the system
// property "realtime.db.file" (default stubs/realtime-db.json, relative to the working directory).
// There is one default database per running application, as the SDK keeps one per app.
package realtime;

import java.io.File;

import paths.SyncPath;
import query.QueryParams;
import query.Subscriber;
import realtimedb.DefaultDispatcher;

public class RealtimeDatabase {
    private static RealtimeDatabase defaultDatabase;
    private static Object defaultOwner;

    public final Settings settings = new Settings();
    public Repository repository;

    protected RealtimeDatabase() {
    }

    public static synchronized RealtimeDatabase getDefault() {
        Object app = currentApplication();
        if (defaultDatabase == null || app != defaultOwner) {
            defaultDatabase = new DefaultDispatcher();
            defaultOwner = app;
        }
        return defaultDatabase;
    }

    private static Object currentApplication() {
        try {
            return Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }

    public Subscriber getReference(String path) {
        return new Subscriber(ensureRepository(), new SyncPath(path), QueryParams.DEFAULT);
    }

    private synchronized Repository ensureRepository() {
        if (repository == null) {
            File file = new File(System.getProperty("realtime.db.file", "stubs/realtime-db.json"));
            repository = new Repository(settings.persistenceEnabled, file);
        }
        return repository;
    }

    public static final class Settings {
        public boolean persistenceEnabled;

        public void enablePersistence() {
            persistenceEnabled = true;
        }
    }
}
