package config;

import app.query.DatabaseQueriesKt;

import kotlin.jvm.functions.Function1;

/**
 * Reads one model from the realtime database: the same read as DatabaseQueriesKt.fetchValue.
 */
public final class ModelLoader {
    private ModelLoader() {
    }

    public static void loadModel(String key, Class cls, Function1 onValue, Function1 onError) {
        DatabaseQueriesKt.fetchValue(key, cls, onValue, onError);
    }
}
