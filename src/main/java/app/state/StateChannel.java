/*
 * Both a StateCollector and a StateEmitter, adding no members of its own.
 */
package app.state;

public interface StateChannel extends StateCollector, StateEmitter {

}
