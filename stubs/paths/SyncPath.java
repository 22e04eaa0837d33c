// Stand-in for the realtime database SDK: a path in the data tree, as a list of child keys.
package paths;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import data.ChildKey;

public final class SyncPath {
    public static final SyncPath EMPTY = new SyncPath(Collections.<ChildKey>emptyList());

    public final List<ChildKey> keys;

    public SyncPath(ChildKey key) {
        this(Collections.singletonList(key));
    }

    /** Parses "a/b/c"; empty segments are skipped, so "" and "/" give the empty path. */
    public SyncPath(String path) {
        this(parse(path));
    }

    private SyncPath(List<ChildKey> keys) {
        this.keys = Collections.unmodifiableList(keys);
    }

    private static List<ChildKey> parse(String path) {
        List<ChildKey> keys = new ArrayList<>();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) keys.add(new ChildKey(segment));
        }
        return keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    /** The first key, or null for the empty path. */
    public ChildKey getFront() {
        return keys.isEmpty() ? null : keys.get(0);
    }

    /** The path without its first key (the empty path stays empty). */
    public SyncPath popFront() {
        return keys.size() <= 1 ? EMPTY : new SyncPath(new ArrayList<>(keys.subList(1, keys.size())));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SyncPath && ((SyncPath) o).keys.equals(keys);
    }

    @Override
    public int hashCode() {
        return keys.hashCode();
    }

    @Override
    public String toString() {
        if (keys.isEmpty()) return "/";
        StringBuilder sb = new StringBuilder();
        for (ChildKey key : keys) sb.append('/').append(key.name);
        return sb.toString();
    }
}
