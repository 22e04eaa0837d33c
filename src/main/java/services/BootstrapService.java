package services;

/** A service that is set up synchronously, in registration order, when the services start. */
public interface BootstrapService {
    void bootstrap();
}
