// Stand-in for the realtime database SDK: the process-wide record of live registrations. Each is
// listed under itself and, for a non-default query, also under its default-query form, so that
// removing a listener from the default query finds every query of that listener at the path.
package sync;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RegistryHolder {
    public static final RegistryHolder instance = new RegistryHolder();

    public final Map<Registration, List<Registration>> registrations = new HashMap<>();

    public void record(Registration registration) {
        synchronized (registrations) {
            add(registration, registration);
            if (!registration.key.isGroup()) add(registration.toGroup(), registration);
        }
    }

    public void forget(Registration registration) {
        synchronized (registrations) {
            remove(registration, registration);
            if (!registration.key.isGroup()) remove(registration.toGroup(), registration);
        }
    }

    private void add(Registration under, Registration registration) {
        List<Registration> list = registrations.get(under);
        if (list == null) registrations.put(under, list = new ArrayList<>());
        list.add(registration);
    }

    // By identity: equal duplicates stay listed until each is forgotten itself.
    private void remove(Registration under, Registration registration) {
        List<Registration> list = registrations.get(under);
        if (list == null) return;
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i) == registration) {
                list.remove(i);
                break;
            }
        }
        if (list.isEmpty()) registrations.remove(under);
    }
}
