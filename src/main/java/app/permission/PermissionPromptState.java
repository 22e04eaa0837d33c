/*
 * Extends i_2 with a flag for whether permission can be requested and a suspend-style prompt
 * taking fallbackToSettings, and restates i_2's subscriber members.
 */
package app.permission;

import kotlin.coroutines.Continuation;

import com.onesignal.common.events.i_2;

public interface PermissionPromptState extends i_2 {
    boolean getCanRequestPermission();

    @Override
    boolean getHasSubscribers();

    Object prompt(boolean fallbackToSettings, Continuation continuation);

    @Override
    void subscribe(Object handler);

    @Override
    void unsubscribe(Object handler);
}
