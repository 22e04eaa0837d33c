/*
 * Handles callbacks for several listener interfaces, with the constructor's two untyped values
 * cast differently by each method. The `kind` value is read only by `a`, which picks between
 * deleting stored events and recording dropped-payload counts. `onFormError`, `c` and `o` each use
 * `first` and `second` in their own way. `t` builds a native ad layout from code, with the icon
 * beside a text column, puts it in a `NativeAdView` and makes that view the only child of
 * `second`.
 */
package app.ads

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.RemoteException
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.google.android.gms.internal.ads.sn
import com.google.android.gms.internal.ads.ss
import com.google.android.gms.internal.ads.tn
import com.albevel.siminfopk.R
import com.albevel.siminfopk.common_utils.admob_utils.dp
import e6.h_2
import g4.i_2
import g4.j_2
import h4.l_2
import androidx.appcompat.widget.AppCompatButton
import s9.s_2
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Callback shared by several listeners. [first] and [second] hold the captured values,
 * [kind] selects the work done by [a].
 */
class NativeAdBuilder(
    val first: Any, val kind: Int, val second: Any
) : i4.b_2<Any?>, m9.a_2<Any?>, e6.a_2<Any?, Any?>, z4.c_2 {

    /**
     * A `kind` of 1 deletes rows, and every other value records counts. Both branches always
     * return null.
     */
    override fun a(): Any? {
        when (kind) {
            1 -> {
                // Deletes the given events from the store
                val uploader = first as j_2
                val events = second as Iterable<*>
                val eventStore = uploader.c as l_2
                // An empty iterable compiles and runs no statement, so nothing is deleted.
                if (events.iterator().hasNext()) {
                    // The id part of the SQL is the string from `l_2.m(events)`, added straight
                    // onto the `in` clause.
                    val query = "DELETE FROM events WHERE _id in " + l_2.m(events)
                    eventStore.a().compileStatement(query).execute()
                }
                return null
            }
            else -> {
                // Records each log source's count as dropped for an invalid payload
                val uploader = first as j_2
                val counts = second as Map<*, *>
                for ((key, value) in counts) {
                    // A value that is not an `Int` throws a `ClassCastException` here, and entries
                    // before it have already been recorded.
                    val count = (value as Int).toLong()
                    val reason = e4.c_2.INVALID_PAYLOD
                    val logSource = key as String
                    val clientHealthStore = uploader.i as l_2
                    // One record is written for each map entry, so a map with two sources makes
                    // two `d` calls.
                    clientHealthStore.d(i_2(count, logSource, reason))
                }
                return null
            }
        }
    }

    /**
     * Takes `first` as a completion callback and `second` as a no-argument callback.
     */
    fun onFormError(formError: l7.c_2) {
        @Suppress("UNCHECKED_CAST")
        val onCompleted = first as (Boolean) -> Unit
        @Suppress("UNCHECKED_CAST")
        val onDenied = second as () -> Unit
        // A `formError` with `a` = 3 and `b` = "timeout" logs "3: timeout".
        val message = String.format("%s: %s", formError.a, formError.b)
        Log.w("AdmobUtils", message)
        // Completion is reported as false before the denial callback runs, so the denial callback
        // can rely on completion having already run.
        onCompleted(false)
        onDenied()
    }

    /**
     * Passes the same provider to both handlers, `first` before `second`.
     */
    override fun c(provider: m9.c_2<Any?>) {
        @Suppress("UNCHECKED_CAST")
        val firstHandler = first as m9.a_2<Any?>
        @Suppress("UNCHECKED_CAST")
        val secondHandler = second as m9.a_2<Any?>
        firstHandler.c(provider)
        secondHandler.c(provider)
    }

    /**
     * The lock on the deduplicator object keeps this removal from interleaving with other code
     * that locks the same object. The task is returned unchanged.
     */
    override fun o(task: h_2<Any?>): Any? {
        val deduplicator = first as s_2
        val key = second as String
        synchronized(deduplicator) {
            deduplicator.b.remove(key)
            return task
        }
    }

    override fun t(nativeAd: tn) {

        // Reads one theme attribute as a color. It falls back to 0 when the attribute is unset,
        // and it recycles the `TypedArray` before returning.
        fun getThemeColor(context: Context, attrResId: Int): Int {
            val typedValue = context.obtainStyledAttributes(intArrayOf(attrResId))
            val color = typedValue.getColor(0, 0)
            typedValue.recycle()
            return color
        }

        val adSource = nativeAd.a
        val rootView = first as ViewGroup
        val adLayout = second as ViewGroup
        val context = rootView.context

        // Get theme colors
        val colorPrimary = getThemeColor(context, R.attr.colorPrimary)
        val colorOnPrimary = getThemeColor(context, R.attr.colorOnPrimary)

        val nativeAdView = NativeAdView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            setPadding(context.dp(8), 0, context.dp(8), 0)
        }
        // Links this view to the ad before any child views are added.
        nativeAdView.setNativeAd(nativeAd)

        // No orientation is set, so the `LinearLayout` default of horizontal puts the icon and the
        // text column side by side.
        val verticalLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            gravity = Gravity.CENTER
            setPadding(context.dp(8), 0, context.dp(8), 0)
        }

        val iconView = ImageView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                context.dp(80),
                context.dp(80)
            )
            adjustViewBounds = true
        }

        // When the image list is empty, the 80dp icon stays blank but still takes its space.
        val firstImage = nativeAd.b.getOrNull(0) as sn?
        firstImage?.let {
            iconView.setImageDrawable(firstImage.b)
        }


        // Create the text container
        val textLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginStart = context.dp(12)
            }
            orientation = LinearLayout.VERTICAL
        }

        val headlineView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            ellipsize = TextUtils.TruncateAt.END
            maxLines = 1
            // If the remote call fails, the error is logged and the headline is left empty instead
            // of the exception propagating.
            text = try {
                adSource.p()
            } catch (e: RemoteException) {
                ss.e("", e)
                null
            }
            textSize = 18f
            setTypeface(typeface, Typeface.BOLD)
        }

        val ratingLayout = LinearLayout(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = context.dp(4)
            }
            gravity = Gravity.CENTER_VERTICAL
        }

        val adTagView = TextView(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                marginEnd = context.dp(8)
            }
            gravity = Gravity.CENTER
            text = "Ad"
            setBackgroundColor(colorPrimary)
            setTextColor(colorOnPrimary)
            setTypeface(typeface, Typeface.BOLD)
        }

        // With a step size of 0.1, a rating of 4.3 shows as 4.3 of 5 stars instead of being
        // rounded to 4.
        val ratingBar = RatingBar(context, null, android.R.attr.ratingBarStyleSmall).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            numStars = 5
            stepSize = 0.1f
            // A rating of -1 means the ad has none
            val starRating: Double? = try {
                val value = adSource.f()
                // The source reports -1.0 when there is no rating, so that value and a failed call
                // both show 0 stars.
                if (value != -1.0) value else null
            } catch (e: RemoteException) {
                ss.e("", e)
                null
            }
            rating = starRating?.toFloat() ?: 0f
        }

        ratingLayout.addView(adTagView)
        ratingLayout.addView(ratingBar)

        val callToActionButton = AppCompatButton(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // The button and the "Ad" tag use the same theme colors, `colorPrimary` for the
            // background and `colorOnPrimary` for the text.
            backgroundTintList = ColorStateList.valueOf(colorPrimary)
            gravity = Gravity.CENTER
            setTextColor(colorOnPrimary)
            text = try {
                adSource.s()
            } catch (e: RemoteException) {
                ss.e("", e)
                null
            }
        }

        textLayout.addView(headlineView)
        textLayout.addView(ratingLayout)
        textLayout.addView(callToActionButton)

        // Registers the button as the ad's call-to-action view. No other child is registered.
        nativeAdView.setCallToActionView(callToActionButton)

        verticalLayout.addView(iconView)
        verticalLayout.addView(textLayout)

        nativeAdView.addView(verticalLayout)

        if (nativeAdView.parent != null) {
            (nativeAdView.parent as ViewGroup).removeView(nativeAdView)
        }
        // Clears the container first so that it holds only the newest ad.
        adLayout.removeAllViews()
        adLayout.addView(nativeAdView)

        Log.d("AdmobUtils", "loadNativeAd: Ad Loaded")
    }
}
