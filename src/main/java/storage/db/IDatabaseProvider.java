package storage.db;

/** Hands out the database that the push pieces store their data in. */
public interface IDatabaseProvider {
    SqlDatabase getOs();
}
