package com.onesignal.location.internal.controller.impl;

/** Push SDK stand-in: the wrapper of the GMS fused location calls; asked for nothing here. */
public final class z_2 {
}
