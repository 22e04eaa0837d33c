package ui.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.albevel.siminfopk.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.SnackbarContentLayout

/** The app's snackbar: a message and an optional action button, whose clicks go through [ClickHandler]. */
class MessageBar private constructor(parent: ViewGroup, private val content: SnackbarContentLayout) :
    BaseTransientBottomBar<MessageBar>(parent.context, parent, content, content) {

    /** Dismisses the bar, [event] telling why (1: its action was clicked). */
    public override fun dispatchDismiss(event: Int) = super.dispatchDismiss(event)

    /** Shows [text] on the action button; a click runs [listener], then dismisses the bar. */
    fun setAction(text: CharSequence, listener: View.OnClickListener): MessageBar = withAction(text, ClickHandler(this, 0, listener))

    /** Shows [text] on the action button; a click hands the bar to [onAction]. */
    fun action(text: CharSequence, onAction: (MessageBar) -> Unit): MessageBar = withAction(text, ClickHandler(this, 2, onAction))

    private fun withAction(text: CharSequence, handler: ClickHandler): MessageBar {
        content.actionView.text = text
        content.actionView.visibility = View.VISIBLE
        content.actionView.setOnClickListener(handler)
        return this
    }

    companion object {
        /** A bar with [text] for [duration], shown over the content of the screen that holds [view]. */
        @JvmStatic
        fun make(view: View, text: CharSequence, duration: Int): MessageBar {
            val parent = view.rootView.findViewById(android.R.id.content) ?: view.rootView as ViewGroup
            val content = LayoutInflater.from(parent.context)
                .inflate(R.layout.design_layout_snackbar_include, parent, false) as SnackbarContentLayout
            content.messageView.text = text
            return MessageBar(parent, content).setDuration(duration)
        }
    }
}
