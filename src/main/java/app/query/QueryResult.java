package app.query;

import java.util.List;

public abstract class QueryResult {
    /**
     * Typed as Object, though only a List or null is ever stored.
     */
    public final Object values;
    public final String message;

    // bit 1 falls back to an empty message, bit 2 to no values
    public QueryResult(List values, String message, int defaultValuesParam) {
        this.message = (defaultValuesParam & 1) != 0 ? "" : message;
        this.values = (defaultValuesParam & 2) != 0 ? null : values;
    }
}
