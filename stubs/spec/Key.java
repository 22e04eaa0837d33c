// Stand-in for the realtime database SDK: what a listener listens to, a path with query parameters.
package spec;

import paths.SyncPath;
import query.QueryParams;

public final class Key {
    public final SyncPath path;
    public final QueryParams params;

    public Key(SyncPath path, QueryParams params) {
        this.path = path;
        this.params = params;
    }

    /** A default query (all data at the path) stands for the group of every query at that path. */
    public boolean isGroup() {
        return params.isDefault();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Key && ((Key) o).path.equals(path) && ((Key) o).params.equals(params);
    }

    @Override
    public int hashCode() {
        return 31 * path.hashCode() + params.hashCode();
    }

    @Override
    public String toString() {
        return path + ":" + params;
    }
}
