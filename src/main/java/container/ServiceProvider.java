package container;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Holds the registered services. Each registration is made under one or more types and builds its
 * service once, on first lookup, from a factory that may look up other services.
 */
public final class ServiceProvider implements services.ServiceProvider {
    private final List<Registration> registrations = new ArrayList<>();

    /** Registers a service built by the factory on first lookup. */
    public synchronized ServiceProvider register(Function1<? super services.ServiceProvider, ?> factory, Class<?>... types) {
        registrations.add(new Registration(factory, null, Arrays.asList(types)));
        return this;
    }

    /** Registers a service that already exists. */
    public synchronized ServiceProvider registerInstance(Object service, Class<?>... types) {
        registrations.add(new Registration(null, service, Arrays.asList(types)));
        return this;
    }

    @Override
    public <T> T getService(Class<T> type) {
        List<T> all = getAllServices(type);
        if (all.isEmpty()) {
            throw new IllegalStateException("Service " + type.getName() + " is not registered");
        }
        return all.get(0);
    }

    @Override
    public synchronized <T> List<T> getAllServices(Class<T> type) {
        List<T> result = new ArrayList<>();
        // A copy, so a factory may register or look up while this runs.
        for (Registration registration : new ArrayList<>(registrations)) {
            if (registration.types.contains(type)) {
                result.add(type.cast(registration.get(this)));
            }
        }
        return result;
    }

    private static final class Registration {
        private final Function1<? super services.ServiceProvider, ?> factory;
        private final List<Class<?>> types;
        private Object service;

        Registration(Function1<? super services.ServiceProvider, ?> factory, Object service, List<Class<?>> types) {
            this.factory = factory;
            this.service = service;
            this.types = types;
        }

        Object get(ServiceProvider provider) {
            if (service == null) {
                service = factory.invoke(provider);
            }
            return service;
        }
    }
}
