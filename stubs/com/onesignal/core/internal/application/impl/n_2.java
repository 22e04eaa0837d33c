package com.onesignal.core.internal.application.impl;

import android.content.Context;

import application.ApplicationService;

/** Push SDK stand-in: the application service; holds the context the SDK was started with. */
public final class n_2 implements ApplicationService {
    private final Context appContext;

    public n_2(Context appContext) {
        this.appContext = appContext;
    }

    @Override
    public Context getAppContext() {
        return appContext;
    }
}
