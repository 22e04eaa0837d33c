// Stand-in for the realtime database SDK: a task run by the repository; kind 0 removes a
// registration from the repository's listeners.
package query;

import sync.Registration;

public final class RemoveTask implements Runnable {
    public final Subscriber subscriber;
    public final Registration registration;
    public final int kind;

    public RemoveTask(Subscriber subscriber, Registration registration, int kind) {
        this.subscriber = subscriber;
        this.registration = registration;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) subscriber.dispatcher.removeRegistration(registration);
    }
}
