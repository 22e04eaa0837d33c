package com.onesignal.internal;

import android.content.Context;

import app.location.internal.LocationControllerFactory;
import app.database.DatabaseProvider;
import app.permission.PermissionPromptState;

import application.ApplicationService;

import com.onesignal.core.internal.application.impl.n_2;
import com.onesignal.core.internal.device.impl.b_2;
import com.onesignal.location.internal.controller.impl.z_2;
import com.onesignal.notifications.internal.NotificationPermission;

import container.ServiceProvider;

import controller.LocationController;

import datastore.DatabaseSource;

import device.DeviceService;

import pushdebugimpl.DebugControlImpl;

import services.BootstrapService;
import services.ServiceScheduler;
import services.StartableService;

import session.SessionCleaner;

import storage.db.IDatabaseProvider;

/**
 * Push SDK stand-in: records the app id and context it is started with, and on each start
 * registers the SDK pieces with a service provider and runs their bootstrap and start.
 */
public final class OneSignalImp implements c_2 {
    private final DebugControlImpl debug = new DebugControlImpl();
    private volatile String appId;
    private volatile Context context;
    private volatile ServiceProvider services;
    private volatile NotificationPermission notifications;
    private volatile LocationController location;

    @Override
    public DebugControlImpl getDebug() {
        return debug;
    }

    /**
     * Each call in this stub builds a new service provider and runs bootstrap and start again,
     * whereas the SDK's own OneSignalImp returns at once when it is already initialized.
     */
    @Override
    public synchronized boolean initWithContext(Context context, String appId) {
        if (appId != null) {
            this.appId = appId;
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        notifications = new NotificationPermission(this.context);
        ServiceProvider provider = new ServiceProvider()
                .registerInstance(new n_2(this.context), ApplicationService.class)
                .registerInstance(new b_2(), DeviceService.class)
                .registerInstance(new z_2(), z_2.class)
                .registerInstance(notifications, PermissionPromptState.class)
                .register(LocationControllerFactory.INSTANCE, LocationController.class)
                .register(p -> new DatabaseProvider(p.getService(ApplicationService.class)), DatabaseSource.class, IDatabaseProvider.class)
                // Zero-length sessions are cleared before the start; the location controller is chosen in it.
                .register(p -> (BootstrapService) () -> SessionCleaner.INSTANCE.run(p.getService(IDatabaseProvider.class)), BootstrapService.class)
                .register(p -> (StartableService) () -> location = p.getService(LocationController.class), StartableService.class);
        services = provider;
        ServiceScheduler scheduler = new ServiceScheduler(provider);
        scheduler.bootstrap();
        scheduler.scheduleStart();
        return this.appId != null;
    }

    @Override
    public PermissionPromptState getNotifications() {
        return notifications;
    }

    public String getAppId() {
        return appId;
    }

    public Context getContext() {
        return context;
    }

    public ServiceProvider getServices() {
        return services;
    }

    /** The location controller chosen at the start. */
    public LocationController getLocation() {
        return location;
    }
}
