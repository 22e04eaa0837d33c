package app.ryw;

/** The kind of read-your-write data a token is stored under. */
public interface RywDataKind {
}
