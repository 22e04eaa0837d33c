package com.onesignal.location.internal.controller.impl;

import application.ApplicationService;

import controller.LocationController;

/** Push SDK stand-in: the location controller over the HMS location library; keeps what it is given. */
public final class y_2 implements LocationController {
    public final ApplicationService application;

    public y_2(ApplicationService application) {
        this.application = application;
    }
}
