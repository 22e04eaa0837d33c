package services;

/** A service that is started on a background thread once every service is bootstrapped. */
public interface StartableService {
    void start();
}
