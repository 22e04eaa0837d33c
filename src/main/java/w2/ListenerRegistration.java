package w2;

/** A field named for a descriptor (see descriptors.FieldDescriptor.a), with its kind tag. */
public final class ListenerRegistration {
    public final int kind;
    public final String name;

    public ListenerRegistration(int kind, String name) {
        this.kind = kind;
        this.name = name;
    }
}
