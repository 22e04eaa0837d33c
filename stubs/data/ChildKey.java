// Stand-in for the realtime database SDK: the name of one child in the data tree.
package data;

public final class ChildKey implements Comparable<ChildKey> {
    public final String name;

    public ChildKey(String name) {
        this.name = name;
    }

    /** The key as an int when it is a plain integer name ("0", "12"), else null. */
    public Integer asInt() {
        if (!name.matches("0|-?[1-9][0-9]{0,8}")) return null;
        return Integer.valueOf(name);
    }

    // Integer names first, by value, then the other names in string order.
    @Override
    public int compareTo(ChildKey other) {
        Integer a = asInt(), b = other.asInt();
        if (a != null && b != null) return a.compareTo(b);
        if (a != null) return -1;
        if (b != null) return 1;
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ChildKey && ((ChildKey) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
