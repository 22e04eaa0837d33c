// Stand-in for the realtime database SDK: the parameters of a query. The only one kept is a limit
// to the first children (0 loads all data, the default query).
package query;

public final class QueryParams {
    public static final QueryParams DEFAULT = new QueryParams(0);

    public final int limit;

    public QueryParams(int limit) {
        this.limit = limit;
    }

    public boolean isDefault() {
        return limit == 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof QueryParams && ((QueryParams) o).limit == limit;
    }

    @Override
    public int hashCode() {
        return limit;
    }

    @Override
    public String toString() {
        return isDefault() ? "{}" : "{limit=" + limit + "}";
    }
}
