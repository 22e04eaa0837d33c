/*
 * Bundles the swipe-to-refresh layout, the circular and linear loaders, the extended FAB and the
 * callbacks into one read-only value, which Kotlin gives equals, copy and component functions.
 */
package com.albevel.siminfopk.common_utils.web_utils.models

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import callbacks.WebCallbacks
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.progressindicator.LinearProgressIndicator

/**
 * The properties hold references to the widgets themselves, so any change made through them
 * affects the views on screen.
 */
data class WebManagerModel(
    val swipeToRefreshLayout: SwipeRefreshLayout,
    val circularLoader: CircularProgressIndicator,
    val horizontalLoader: LinearProgressIndicator,
    val fab: ExtendedFloatingActionButton,
    val callBacks: WebCallbacks
)
