/*
 * Models the state of a network call as one of three subclasses, Error, Loading or Success, with
 * shared data, error message and progress fields. Each subclass passes a bitmask to the synthetic
 * constructor to say which fields fall back to defaults. Error uses 5, which nulls data and zeroes
 * progress but keeps the message. Loading uses 3, which nulls data and message but keeps progress.
 * Success uses 6, which nulls the message and zeroes progress but keeps data.
 */
package com.albevel.siminfopk.common_utils.network_utils;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ApiResult<T> {
    private final T data;
    private final String errorMessage;
    private final int progress;

    private ApiResult(T data, String errorMessage, int progress) {
        this.data = data;
        this.errorMessage = errorMessage;
        this.progress = progress;
    }

    /**
     * Bit 1 forces data to null, bit 2 forces errorMessage to null, and bit 4 forces progress to
     * 0. For example, mask 5 = 1 + 4 clears data and progress.
     */
    public ApiResult(Object data, String errorMessage, int progress, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : errorMessage, (mask & 4) != 0 ? 0 : progress, null);
    }

    public ApiResult(Object data, String errorMessage, int progress, DefaultConstructorMarker marker) {
        this((T) data, errorMessage, progress);
    }

    public final T getData() {
        return this.data;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final int getProgress() {
        return this.progress;
    }

    public static final class Error<T> extends ApiResult<T> {
        private final String error;

        public Error(String error) {
            super(null, error, 0, 5, null);
            this.error = error;
        }
    }

    public static final class Loading<T> extends ApiResult<T> {
        public Loading() {
            // Mask 1 makes the next constructor ignore its argument, so a no-argument Loading
            // carries progress 0.
            this(0, 1, null);
        }

        public Loading(int progress) {
            super(null, null, progress, 3, null);
        }

        public Loading(int progress, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0 : progress);
        }
    }

    public static final class Success<T> extends ApiResult<T> {
        private final T successData;

        public Success(T successData) {
            super(successData, null, 0, 6, null);
            this.successData = successData;
        }
    }
}
