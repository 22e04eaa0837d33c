package pushdebug;

/** Push SDK stand-in: how much the push SDK logs, from nothing to everything. */
public enum LogVerbosity {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
