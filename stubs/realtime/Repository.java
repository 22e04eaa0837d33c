// Stand-in for the realtime database SDK: the local database behind the references. It reads its
// JSON tree from the data file, keeps the added listeners and runs its tasks, listener events
// included, on the main looper. With persistence the tree read first is kept for the process;
// without it each new listener reads the file again.
package realtime;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import data.Snapshot;
import sync.Registration;
import sync.RegistryHolder;

public final class Repository {
    public final boolean persistence;
    public final File file;
    /** The added listeners; read and changed on the main looper only. */
    public final List<Registration> registrations = new ArrayList<>();
    private Snapshot cached;

    public Repository(boolean persistence, File file) {
        this.persistence = persistence;
        this.file = file;
    }

    public void post(Runnable task) {
        new Handler(Looper.getMainLooper()).post(task);
    }

    public void addRegistration(Registration registration) {
        RegistryHolder.instance.record(registration);
        post(() -> {
            if (registration.isUnsubscribed()) return;
            registrations.add(registration);
            Snapshot root;
            try {
                root = tree();
            } catch (IOException | RuntimeException e) {
                registration.fail("Unable to read " + file + ": " + e.getMessage());
                return;
            }
            registration.fire(root.getChild(registration.key.path).limit(registration.key.params.limit));
        });
    }

    /** Drops the listener's registrations at the path: of every query for a default query, else of that query. */
    public void removeRegistration(Registration registration) {
        registrations.removeIf(r -> r.listener.equals(registration.listener) && r.key.path.equals(registration.key.path)
                && (registration.key.isGroup() || r.key.equals(registration.key)));
    }

    private synchronized Snapshot tree() throws IOException {
        if (cached != null) return cached;
        String json = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        Snapshot root = Snapshot.of(JsonParser.parseString(json));
        if (persistence) cached = root;
        return root;
    }
}
