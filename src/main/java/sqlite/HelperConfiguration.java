/*
 * A value holder passed to HelperFactory.create; its fields match FrameworkDatabaseHelper's
 * constructor arguments. In that helper, both flags are ignored when name is null.
 */
package sqlite;

import android.content.Context;

/** What a DatabaseHelper is made from: the database's name (null: in memory) and callback. */
public final class HelperConfiguration {
    public final Context context;
    public final String name;
    /**
     * Supplies the schema version and the create and upgrade steps.
     */
    public final DatabaseHelper.Callback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;

    public HelperConfiguration(Context context, String name, DatabaseHelper.Callback callback,
                               boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }
}
