/*
 * Lets a Kotlin Function1 be registered where a lifecycle Observer is expected, forwarding each
 * changed value to it. The kind field selects a branch in the constructor, onChanged, equals and
 * hashCode, yet every branch does the same thing, so kind never changes behaviour.
 * getFunctionDelegate exposes the wrapped callback, the same value that equals and hashCode are
 * built on.
 */
package app.ui;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;

/**
 * Adapts a function to a LiveData observer; equality follows the wrapped function.
 */
public final class ObserverWrapper implements Observer, FunctionAdapter {
    /**
     * Must not be null, because hashCode calls callback.hashCode() directly and would throw.
     */
    public final Function1 callback;
    public final int kind;

    public ObserverWrapper(int kind, Function1 callback) {
        super();
        this.kind = kind;
        if (kind != 1) {
            if (kind != 2) {
                this.callback = callback;
            } else {
                this.callback = callback;
            }
        } else {
            this.callback = callback;
        }
    }

    @Override
    public final void onChanged(Object t) {
        switch (kind) {
            case 0:
                // Passes t on as is, and whatever the callback returns is discarded.
                callback.invoke(t);
                break;
            case 1:
                callback.invoke(t);
                break;
            default:
                callback.invoke(t);
                break;
        }

    }

    @Override
    public final kotlin.Function<?> getFunctionDelegate() {
        return callback;
    }

    /**
     * Equality ignores kind and compares only the callbacks via Intrinsics.areEqual. An object that is an
     * Observer and a FunctionAdapter but not an ObserverWrapper makes the cast throw ClassCastException.
     */
    @Override
    public final boolean equals(Object other) {
        switch (kind) {
            case 0:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) other).callback)
                        : false;
            case 1:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) other).callback)
                        : false;
            default:
                return other instanceof Observer && other instanceof FunctionAdapter
                        ? Intrinsics.areEqual(callback, ((ObserverWrapper) (FunctionAdapter) other).callback)
                        : false;
        }
    }

    @Override
    public final int hashCode() {
        int hash;
        switch (kind) {
            case 0:
                // Uses the callback's own hash, consistent with equals comparing only callbacks,
                // so wrappers of one function hash alike regardless of kind.
                hash = callback.hashCode();
                break;
            case 1:
                hash = callback.hashCode();
                break;
            default:
                hash = callback.hashCode();
        }

        return hash;
    }
}
