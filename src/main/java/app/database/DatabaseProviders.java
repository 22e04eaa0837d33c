/*
 * Stateless holder whose public marker-taking constructor just calls the private one.
 */
package app.database;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DatabaseProviders {
    public DatabaseProviders(DefaultConstructorMarker marker) {
        this();
    }

    private DatabaseProviders() {
    }
}
