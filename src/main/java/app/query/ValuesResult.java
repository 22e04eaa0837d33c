/*
 * QueryResult for a successful list read, where the caller passes the mask that chooses defaults.
 */
package app.query;

import java.util.List;

public final class ValuesResult extends QueryResult {
    public ValuesResult(List values, String message, int defaultValuesParam) {
        super(values, message, defaultValuesParam);
    }
}
