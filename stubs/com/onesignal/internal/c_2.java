package com.onesignal.internal;

import android.content.Context;

import app.permission.PermissionPromptState;

import pushdebugimpl.DebugControlImpl;

/** Push SDK stand-in: the SDK's entry point as the app calls it. */
public interface c_2 {
    DebugControlImpl getDebug();

    /** Starts the SDK; a null appId keeps the one given before. True once an app id is known. */
    boolean initWithContext(Context context, String appId);

    PermissionPromptState getNotifications();
}
