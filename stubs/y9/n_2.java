package y9;

import com.google.gson.Gson;

import fa.a_2;

/**
 * com.google.gson.Gson under its short name. Gson is final, so this holds one and forwards to it;
 * b and c are its fromJson forms.
 */
public class n_2 {
    /** The Gson instance the calls go to. */
    public final Gson gson;

    public n_2() {
        this.gson = new Gson();
    }

    /** Gson.fromJson(String, Class). */
    public final <T> T b(Class<T> classOfT, String json) {
        return gson.fromJson(json, classOfT);
    }

    /** Gson.fromJson(String, TypeToken). */
    public final <T> T c(String json, a_2<T> typeOfT) {
        return gson.fromJson(json, typeOfT.a());
    }
}
