package g4;

// Stand-in for the datatransport uploader: its event store c and client-health store i.
public final class j_2 {
    public final Object c;
    public final Object i;

    public j_2(Object eventStore, Object clientHealthStore) {
        this.c = eventStore;
        this.i = clientHealthStore;
    }
}
