/*
 * Replaces the data at a path with one snapshot, and applyToChild narrows it toward a child.
 */
package sync.tree;

import data.ChildKey;
import data.Snapshot;

import operation.Operation;

import paths.SyncPath;

public final class OverwriteOperation extends Operation {
    public final Snapshot snapshot;

    public OverwriteOperation(OperationSource source, SyncPath path, Snapshot snapshot) {
        super(OperationType.Overwrite, source, path);
        this.snapshot = snapshot;
    }

    @Override
    public final Operation applyToChild(ChildKey childKey) {
        // At the empty path, the result stays at the empty path and carries only the child's part
        // of the snapshot.
        if (((SyncPath) this.path).isEmpty()) {
            return new OverwriteOperation((OperationSource) this.source, SyncPath.EMPTY, this.snapshot.childSnapshot(childKey));
        }
        // Otherwise the first path segment is dropped and the whole snapshot is kept.
        return new OverwriteOperation((OperationSource) this.source, ((SyncPath) this.path).popFront(), this.snapshot);
    }

    @Override
    public final String toString() {
        return String.format("Overwrite { path=%s, source=%s, snapshot=%s }", new Object[]{this.path, this.source, this.snapshot});
    }
}
