// Stand-in for the realtime database SDK: any listener that can be added to and removed from a
// query (the value listener realtimedb.DatabaseListener is one).
package query;

public interface Listener {
}
