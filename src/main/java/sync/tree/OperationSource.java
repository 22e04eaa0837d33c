/*
 * Records what caused an operation: 1 for user or 2 for server, with optional query params and a
 * tagged flag. The constructor enforces that only a server source may be tagged. USER and SERVER
 * are shared untagged instances without query params.
 */
package sync.tree;

import enums.EnumNames;

import query.QueryParams;

import util.Validation;

public final class OperationSource {
    public static final OperationSource USER = new OperationSource(1, null, false);
    public static final OperationSource SERVER = new OperationSource(2, null, false);
    public final QueryParams queryParams;
    public final int source;
    public final boolean tagged;

    public OperationSource(int source, QueryParams queryParams, boolean tagged) {
        this.source = source;
        this.queryParams = queryParams;
        this.tagged = tagged;
        Validation.check(!tagged || source == 2);
    }

    @Override
    public final String toString() {
        return "OperationSource{source=" + EnumNames.sourceName(this.source) + ", queryParams=" + this.queryParams + ", tagged=" + this.tagged + "}";
    }
}
