/*
 * A single shared EventCallback instance that declares no members of its own.
 */
package analytics.bridge;

import events.EventCallback;

public final class SingletonProvider implements EventCallback {
    public static final SingletonProvider INSTANCE = new SingletonProvider();

}
