/*
 * Runs lifecycle hooks on every service the provider returns for a type: bootstrap calls each
 * BootstrapService in order on the caller's thread, while scheduleStart calls each
 * StartableService's start on a new background thread.
 */
package services;

import container.ServiceProvider;

import java.util.Iterator;

public final class ServiceScheduler {
    private final ServiceProvider services;

    public ServiceScheduler(ServiceProvider services) {
        this.services = services;
    }

    public final void bootstrap() {
        Iterator<?> iterator = ((Iterable<?>) this.services.getAllServices(BootstrapService.class)).iterator();
        while (
                iterator.hasNext()) {
            ((BootstrapService) iterator.next()).bootstrap();
        }
    }

    public final void scheduleStart() {
        // Each call spawns a fresh thread, so calling it twice starts every service twice.
        new Thread(() -> startAllServices(
                this)).start();
    }

    private static final void startAllServices(ServiceScheduler serviceScheduler) {
        Iterator<?> iterator = ((Iterable<?>) serviceScheduler.services.getAllServices(StartableService.class)).iterator();
        while (
                iterator.hasNext()) {
            ((StartableService) iterator.next()).start();
        }
    }
}
