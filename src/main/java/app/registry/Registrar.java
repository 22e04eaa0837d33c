/*
 * Each instance calls host.ensureActive, then adds itself to host.listeners.
 */
package app.registry;

import java.util.HashMap;

import platform.PluginHost;

public final class Registrar {

    public Registrar(PluginHost host) {
        new HashMap<>();
        host.ensureActive();
        host.listeners.add(this);
    }
}
