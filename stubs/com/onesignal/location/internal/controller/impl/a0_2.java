package com.onesignal.location.internal.controller.impl;

import controller.LocationController;

/** Push SDK stand-in: the location controller used without a location library; gives no locations. */
public final class a0_2 implements LocationController {
}
