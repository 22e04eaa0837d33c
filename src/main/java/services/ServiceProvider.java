package services;

import java.util.List;

/** Looks up registered services by the type they are registered under. */
public interface ServiceProvider {
    /** The first service registered under the type; throws IllegalStateException when none is. */
    <T> T getService(Class<T> type);

    /** Every service registered under the type, in registration order. */
    <T> List<T> getAllServices(Class<T> type);
}
