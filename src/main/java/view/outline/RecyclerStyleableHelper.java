/*
 * Static pass-through to RecyclerView.saveAttributeDataForStyleable that forwards the caller's
 * attributes and default style attribute, always passing 0 as the final default style resource.
 */
package view.outline;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerStyleableHelper {
    public static void saveAttributeData(RecyclerView recyclerView, Context context,
                                  int[] attrs, AttributeSet set,
                                  TypedArray t, int defStyleAttr) {
        recyclerView.saveAttributeDataForStyleable(context, attrs, set, t, defStyleAttr, 0);
    }
}
