package com.onesignal.notifications.internal;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import app.permission.PermissionPromptState;

import kotlin.coroutines.Continuation;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Push SDK stand-in: the notification permission. It shows no system prompt; it records each
 * prompt and answers whether the app holds the permission.
 */
public final class NotificationPermission implements PermissionPromptState {
    private final Context context;
    private final List<Object> subscribers = new CopyOnWriteArrayList<>();
    private final List<Boolean> prompts = new CopyOnWriteArrayList<>();

    public NotificationPermission(Context context) {
        this.context = context;
    }

    private boolean isGranted() {
        return Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public boolean getCanRequestPermission() {
        return !isGranted();
    }

    @Override
    public boolean getHasSubscribers() {
        return !subscribers.isEmpty();
    }

    /** Records the prompt and its fallbackToSettings flag; answers at once whether it is granted. */
    @Override
    public Object prompt(boolean fallbackToSettings, Continuation continuation) {
        prompts.add(fallbackToSettings);
        return isGranted();
    }

    @Override
    public void subscribe(Object handler) {
        subscribers.add(handler);
    }

    @Override
    public void unsubscribe(Object handler) {
        subscribers.remove(handler);
    }

    /** The fallbackToSettings flag of each prompt so far. */
    public List<Boolean> getPrompts() {
        return prompts;
    }
}
