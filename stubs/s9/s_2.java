package s9;

import java.util.HashMap;
import java.util.Map;

// Stand-in for a request de-duplicator: b maps a key to its running task.
public final class s_2 {
    public final Map<String, Object> b = new HashMap<>();
}
