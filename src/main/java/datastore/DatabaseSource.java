package datastore;

import storage.db.IDatabaseProvider;

/** The database provider as the database classes name it; one type with IDatabaseProvider. */
public interface DatabaseSource extends IDatabaseProvider {
}
