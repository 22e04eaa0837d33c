// Stand-in for the realtime database SDK: an immutable node of the JSON data tree, either a leaf
// value (String, Long, Double, Boolean) or a sorted set of named children.
package data;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import paths.SyncPath;

public final class Snapshot {
    public static final Snapshot EMPTY = new Snapshot(null, new TreeMap<ChildKey, Snapshot>());

    private final Object leaf;
    public final Map<ChildKey, Snapshot> children;

    private Snapshot(Object leaf, TreeMap<ChildKey, Snapshot> children) {
        this.leaf = leaf;
        this.children = Collections.unmodifiableMap(children);
    }

    /** Builds a node from parsed JSON; nulls and empty objects or arrays give EMPTY. */
    public static Snapshot of(JsonElement json) {
        if (json == null || json.isJsonNull()) return EMPTY;
        if (json.isJsonPrimitive()) {
            JsonPrimitive p = json.getAsJsonPrimitive();
            if (p.isBoolean()) return new Snapshot(p.getAsBoolean(), new TreeMap<ChildKey, Snapshot>());
            if (p.isString()) return new Snapshot(p.getAsString(), new TreeMap<ChildKey, Snapshot>());
            double d = p.getAsDouble();
            Object number = d == Math.rint(d) && Math.abs(d) < 9.0E15 ? (Object) (long) d : (Object) d;
            return new Snapshot(number, new TreeMap<ChildKey, Snapshot>());
        }
        TreeMap<ChildKey, Snapshot> map = new TreeMap<>();
        if (json.isJsonArray()) {
            for (int i = 0; i < json.getAsJsonArray().size(); i++) put(map, String.valueOf(i), json.getAsJsonArray().get(i));
        } else {
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) put(map, e.getKey(), e.getValue());
        }
        return map.isEmpty() ? EMPTY : new Snapshot(null, map);
    }

    private static void put(TreeMap<ChildKey, Snapshot> map, String key, JsonElement value) {
        Snapshot child = of(value);
        if (!child.isEmpty()) map.put(new ChildKey(key), child);
    }

    public boolean isEmpty() {
        return leaf == null && children.isEmpty();
    }

    public Snapshot childSnapshot(ChildKey key) {
        Snapshot child = children.get(key);
        return child == null ? EMPTY : child;
    }

    public Snapshot getChild(SyncPath path) {
        Snapshot node = this;
        for (ChildKey key : path.keys) node = node.childSnapshot(key);
        return node;
    }

    /** The first limit children of this node (all of them when limit is 0). */
    public Snapshot limit(int limit) {
        if (limit <= 0 || children.size() <= limit) return this;
        TreeMap<ChildKey, Snapshot> map = new TreeMap<>();
        for (Map.Entry<ChildKey, Snapshot> e : children.entrySet()) {
            if (map.size() == limit) break;
            map.put(e.getKey(), e.getValue());
        }
        return new Snapshot(null, map);
    }

    /**
     * The plain value: the leaf, or the children as a Map by name, or as a List when every name is
     * an integer and the largest is below twice the child count (gaps are null).
     */
    public Object getValue() {
        if (leaf != null || children.isEmpty()) return leaf;
        int max = -1;
        boolean array = true;
        for (ChildKey key : children.keySet()) {
            Integer i = key.asInt();
            if (i == null || i < 0) {
                array = false;
                break;
            }
            max = Math.max(max, i);
        }
        if (array && max < 2 * children.size()) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<ChildKey, Snapshot> e : children.entrySet()) list.set(e.getKey().asInt(), e.getValue().getValue());
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        for (Map.Entry<ChildKey, Snapshot> e : children.entrySet()) map.put(e.getKey().name, e.getValue().getValue());
        return map;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
