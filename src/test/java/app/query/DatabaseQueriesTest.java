/*
 * Robolectric tests of fetchValue reading an AppUpdateDialogModel by key. Results are gathered in
 * two lists through the value and error callbacks, and exactly one of those lists is expected to
 * grow per fetch.
 */
package app.query;

import static org.junit.Assert.assertEquals;

import com.albevel.siminfopk.common_utils.dialog_utils.AppUpdateDialogModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** One model read from the shipped data file (stubs/realtime-db.json). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseQueriesTest {
    private final List<Object> values = new ArrayList<>();
    private final List<Object> errors = new ArrayList<>();

    private void fetch(String key) {
        DatabaseQueriesKt.fetchValue(key, AppUpdateDialogModel.class,
                v -> values.add(v), e -> errors.add(e));
        // The callbacks are expected on the main looper, so it is idled before the lists are read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void presentKeyGivesTheModel() {
        fetch("update_dialog");
        assertEquals(Arrays.asList(), errors);
        AppUpdateDialogModel model = (AppUpdateDialogModel) values.get(0);
        assertEquals("Update Available", model.getTitle());
        assertEquals(Arrays.asList(1), model.getIgnoreVersionsList());
    }

    @Test
    public void absentKeyOrValueOfAnotherShapeGivesAnError() {
        fetch("no_such_key");
        // A path to a string leaf exists but cannot become the model. The two failures are
        // expected in order: a missing snapshot first, then a value that does not fit.
        fetch("update_dialog/title");
        assertEquals(Arrays.asList(), values);
        assertEquals(Arrays.asList("Snapshot Doesn't exist", "Value Doesn't Exist"), errors);
    }
}
