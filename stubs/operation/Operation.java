// Stand-in for the realtime database SDK: one change to the data tree at a path, from a source.
package operation;

import data.ChildKey;
import paths.SyncPath;
import sync.tree.OperationSource;
import sync.tree.OperationType;

public abstract class Operation {
    public final OperationType type;
    public final OperationSource source;
    public final SyncPath path;

    protected Operation(OperationType type, OperationSource source, SyncPath path) {
        this.type = type;
        this.source = source;
        this.path = path;
    }

    /** The part of this operation that concerns the child childKey, relative to it; null if none. */
    public abstract Operation applyToChild(ChildKey childKey);
}
