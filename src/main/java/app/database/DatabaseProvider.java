/*
 * Lazily creates a single OsDatabase from the application's context and hands it out as the
 * SqlDatabase behind DatabaseSource. getOs uses double-checked locking on a private lock object,
 * so concurrent first callers build the database just once, and later calls skip the lock.
 */
package app.database;

import com.onesignal.core.internal.application.impl.n_2;
import com.onesignal.session.internal.outcomes.impl.h0_2;

import kotlin.jvm.internal.Intrinsics;

import application.ApplicationService;

import datastore.DatabaseSource;
import storage.db.SqlDatabase;

public final class DatabaseProvider implements DatabaseSource {
    private final ApplicationService application;
    private final Object lock;
    private OsDatabase osDatabase;

    public DatabaseProvider(ApplicationService application) {
        Intrinsics.checkNotNullParameter(application, "_application");
        this.application = application;
        this.lock = new Object();
    }

    @Override // datastore.DatabaseSource
    public SqlDatabase getOs() {
        if (this.osDatabase == null) {
            synchronized (this.lock) {
                // Checked again under the lock because another thread may have created the
                // database while this one waited.
                if (this.osDatabase == null) {
                    // mask 4 leaves the version argument at its default
                    this.osDatabase = new OsDatabase(new h0_2(), ((n_2) this.application).getAppContext(), 0, 4, null);
                }
            }
        }
        OsDatabase osDatabase = this.osDatabase;
        Intrinsics.checkNotNull(osDatabase);
        return osDatabase;
    }
}
