package com.onesignal.common.events;

/** Push SDK stand-in: something that handlers subscribe to. */
public interface i_2 {
    boolean getHasSubscribers();

    void subscribe(Object handler);

    void unsubscribe(Object handler);
}
