package sqlite;

/** Makes a DatabaseHelper from a configuration. */
public interface HelperFactory {
    DatabaseHelper create(HelperConfiguration configuration);
}
