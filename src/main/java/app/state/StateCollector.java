package app.state;

import af.e_2;

/**
 * collect either completes with a result or returns the suspended marker, as StateFlowCollector
 * checks.
 */
public interface StateCollector {
    Object collect(StateEmitter emitter, e_2 continuation);
}
