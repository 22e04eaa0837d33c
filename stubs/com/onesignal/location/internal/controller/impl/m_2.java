package com.onesignal.location.internal.controller.impl;

import application.ApplicationService;

import controller.LocationController;

/** Push SDK stand-in: the location controller over the GMS location library; keeps what it is given. */
public final class m_2 implements LocationController {
    public final ApplicationService application;
    public final z_2 fusedLocation;

    public m_2(ApplicationService application, z_2 fusedLocation) {
        this.application = application;
        this.fusedLocation = fusedLocation;
    }
}
