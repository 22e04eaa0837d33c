package sync.tree;

/** The kinds of operation applied to the sync tree. */
public enum OperationType {
    Overwrite,
    Merge
}
