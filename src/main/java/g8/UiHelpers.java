package g8;

import kotlin.coroutines.Continuation;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.state.StateEmitter;
import com.albevel.siminfopk.R;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import options.OptionsAdapter;

/**
 * emitAll over a channel, and the app's two screen helpers: adding a fragment to the activity's
 * container and filling a RecyclerView with the options adapter.
 */
public final class UiHelpers {
    private UiHelpers() {
    }

    /**
     * emitAll(channel): emits every element the channel receives to collector; consume cancels the
     * channel when the emitting ends.
     */
    public static Object emitAll(StateEmitter collector, ReceiveChannel channel, boolean consume, Continuation continuation) {
        FlowCollector<Object> downstream = (value, completion) -> collector.emit(value, completion);
        return FlowKt.emitAll(downstream, consume ? FlowKt.consumeAsFlow(channel) : FlowKt.receiveAsFlow(channel), continuation);
    }

    /** Shows fragment in the activity's fragment_container. */
    public static void showFragment(FragmentActivity activity, Fragment fragment, Object options) {
        // options fills the fragment's arguments (e.g. its "base_path") before it is added.
        if (options instanceof Function1) {
            Bundle arguments = new Bundle();
            ((Function1) options).invoke(arguments);
            fragment.setArguments(arguments);
        }
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, fragment).commit();
    }

    /** Shows list in recyclerView as a vertical list drawn by adapter. */
    public static void showOptions(RecyclerView recyclerView, OptionsAdapter adapter, List list) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        adapter.items = new ArrayList(list);
        recyclerView.setAdapter(adapter);
    }
}
