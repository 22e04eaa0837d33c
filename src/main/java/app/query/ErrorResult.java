/*
 * QueryResult carrying only an error message. The one-argument constructor passes mask 2, so
 * values stay null.
 */
package app.query;

import java.util.List;

public final class ErrorResult extends QueryResult {
    public ErrorResult(String message) {
        super(null, message, 2);
    }

    public ErrorResult(List values, String message, int defaultValuesParam) {
        super(values, message, defaultValuesParam);
    }
}
