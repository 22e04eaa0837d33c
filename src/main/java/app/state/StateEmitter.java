package app.state;

import af.e_2;

/**
 * emit takes the value and the caller's continuation; its return may be a suspended marker.
 */
public interface StateEmitter {
    Object emit(Object object, e_2 continuation);
}
