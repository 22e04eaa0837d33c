package platform;

import java.util.ArrayList;
import java.util.List;

/** Holds the registrars added to it while it is active. */
public class PluginHost {
    public final List<Object> listeners = new ArrayList<>();
    /** Cleared when the host is torn down. */
    public boolean active = true;

    /** Throws IllegalStateException once the host is no longer active. */
    public void ensureActive() {
        if (!active) {
            throw new IllegalStateException("Plugin host is no longer active");
        }
    }
}
