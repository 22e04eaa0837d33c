package com.onesignal.session.internal.outcomes.impl;

/** Push SDK stand-in: the outcome tables' provider; the database asks it for nothing here. */
public final class h0_2 {
}
