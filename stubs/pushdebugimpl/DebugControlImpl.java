package pushdebugimpl;

import pushdebug.LogVerbosity;

/** Push SDK stand-in: the debug settings; records the log level it is given. */
public final class DebugControlImpl {
    private volatile LogVerbosity logLevel = LogVerbosity.WARN;

    public void setLogLevel(LogVerbosity logLevel) {
        this.logLevel = logLevel;
    }

    public LogVerbosity getLogLevel() {
        return logLevel;
    }
}
