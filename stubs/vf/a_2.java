package vf;

import java.util.concurrent.CancellationException;

/**
 * Thrown by an emitter to stop a collection early (kotlinx's AbortFlowException); owner tells the
 * emitter that threw it, so only its own collection catches it.
 */
public final class a_2 extends CancellationException {
    public final Object owner;

    public a_2(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    @Override
    public Throwable fillInStackTrace() {
        return this;
    }
}
