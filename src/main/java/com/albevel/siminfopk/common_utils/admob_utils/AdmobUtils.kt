package com.albevel.siminfopk.common_utils.admob_utils

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.ProcessLifecycleOwner
import app.query.DatabaseQueriesKt
import com.albevel.siminfopk.MyApplication
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.gms.internal.ads.tb_2
import kotlin.jvm.internal.Ref
import v4.FullScreenAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.roundToInt
import com.albevel.siminfopk.common_utils.admob_utils.appOpenAd as appOpenAdConfig
import com.albevel.siminfopk.common_utils.admob_utils.bannerAd as bannerAdConfig
import com.albevel.siminfopk.common_utils.admob_utils.interstitialAd as interstitialAdConfig
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.AdLoadCallback
import com.google.android.gms.ads.interstitial.InterstitialAd

/** Realtime-database key whose value is the [AdmobAds] document. */
const val ADMOB_UNITS_KEY = "admob_ads"

// The ad settings as AdmobUnitsListener and the animation helpers read them. All are views of the one
// AdmobAds held in AdmobUtils.nativeAdManager (its native part also in AdmobUtils.nativeAdSettings).
internal var ads: AdmobAds
    get() = AdmobUtils.nativeAdManager
    set(value) {
        AdmobUtils.nativeAdManager = value
        AdmobUtils.nativeAdSettings = value.nativeAd
    }
internal var nativeAd: AdmobNativeAd
    get() = AdmobUtils.nativeAdSettings
    set(value) {
        ads.nativeAd = value
        AdmobUtils.nativeAdSettings = value
    }
internal var bannerAd: AdmobBannerAd
    get() = ads.bannerAd
    set(value) { ads.bannerAd = value }
internal var appOpenAd: AdmobAppOpenAd
    get() = ads.appOpenAd
    set(value) { ads.appOpenAd = value }
internal var interstitialAd: AdmobInterstitialAd
    get() = ads.interstitialAd
    set(value) { ads.interstitialAd = value }
internal var interstitialProgressAd: AdmobProgressInterstitialAd
    get() = ads.interstitialProgressAd
    set(value) { ads.interstitialProgressAd = value }
internal var customAd: AdmobCustomAd
    get() = ads.customAd
    set(value) { ads.customAd = value }
internal var isLoaded: Boolean
    get() = AdmobUtils.adsInitialized
    set(value) { AdmobUtils.adsInitialized = value }
internal var isFetching = false

/** Runs [action] on the main thread after [duration] ms. */
fun runDelayed(duration: Long = 0L, action: () -> Any?) = AdmobUtils.runDelayed(duration, action)

/** Animates the view's alpha from [from] to [to]. */
fun fadeView(view: View, from: Float, to: Float, duration: Long = 500L) {
    view.alpha = from
    view.animate().alpha(to).setDuration(duration).start()
}

/** Slides the view vertically from [fromY] to [toY]. */
fun slideView(view: View, fromY: Int, toY: Float, duration: Long = 500L) {
    view.translationY = fromY.toFloat()
    view.animate().translationY(toY).setDuration(duration).start()
}

/** Hides the watermark and shows [view] with the animation of its type: FADE fades, SLIDE slides. */
fun hideWithAnimation(textView: TextView, view: View, animation: AdmobBannerAdAnimationTypes, onFinished: () -> Unit) {
    val type = AdmobEnumMappings.`$SwitchMap$com$albevel$siminfopk$common_utils$admob_utils$AdmobBannerAdAnimationTypes`[animation.ordinal]
    AdAnimationAction(textView, view, onFinished, if (type == 1) 0 else 1).invoke()
}

fun Context.dp(value: Int): Int = (value * resources.displayMetrics.density).roundToInt()

object AdmobUtils {
    private const val TAG = "AdmobUtils"
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val adsInitCalled = AtomicBoolean(false)
    private var appContext: Context? = null

    /** Set by the first activity creation, which starts consent and ads. */
    @JvmField val initStarted = AtomicBoolean(false)
    /** True once the ad units are read from the database. */
    @JvmField var adsInitialized = false
    @JvmField internal var nativeAdManager = AdmobAds()
    @JvmField internal var nativeAdSettings = AdmobNativeAd()
    @JvmField val adUnitIds = AdUnitIds
    @JvmField var bannerAdRequested = false
    @JvmField var interstitialAd: FullScreenAd? = null
    @JvmField var appOpenAd: tb_2? = null
    @JvmField var retryCount = 0
    @JvmField var bannerAdRetryCount = 0
    @JvmField var customAdRetryCount = 0
    @JvmField var interstitialAdRetryCount = 0
    @JvmField var appOpenAdRetryCount = 0
    @JvmField var interstitialAdLoadCount = 0

    object AdUnitIds {
        val bannerAd: String? get() = bannerAdConfig.adUnit
    }

    @JvmStatic
    fun runDelayed(duration: Long, action: () -> Any?) {
        handler.postDelayed({ action() }, duration)
    }

    private fun tagConfig(tag: String?): AdmobTagConfig? =
        if (tag == null) null else ads.configs.firstOrNull { it.tag == tag }

    // ---- start: consent, init, ad units ----

    /** Starts consent and ads on the first activity, and app-open ads each time the app comes to the foreground. */
    @JvmStatic
    fun registerApplication(application: MyApplication, onInitComplete: (Any?) -> Any?) {
        appContext = application
        application.registerActivityLifecycleCallbacks(
            AdmobInitCallbacks(false, "", onInitComplete, NoOpAction.NO_OP_0, NoOpAction.NO_OP_2)
        )
        val currentActivity = Ref.ObjectRef<Any?>()
        application.registerActivityLifecycleCallbacks(AppOpenAdActivityTracker(currentActivity))
        ProcessLifecycleOwner.get().lifecycle.addObserver(
            AppOpenAdForegroundObserver(application, NoOpAction.NO_OP_3, NoOpAction.NO_OP_4, currentActivity)
        )
    }

    /** After the consent form: starts ads when consent allows requesting them. */
    @JvmStatic
    fun onInitFinished(activity: Activity) {
        val consent = x5.c_2.a(activity).h.c() as x5.v0_2
        if (consent.a()) initializeAds(activity)
    }

    /** Starts the ads once: reads the ad units, then preloads the full-screen ads. */
    @JvmStatic
    fun initializeAds(activity: Activity) {
        if (adsInitCalled.getAndSet(true)) return
        appContext = activity.applicationContext
        Log.d(TAG, "initializeAds: loading ad units")
        reloadAdUnits()
    }

    /** Reads the ad units from the database unless a read is running. */
    @JvmStatic
    fun reloadAdUnits() {
        if (isFetching) return
        isFetching = true
        DatabaseQueriesKt.database.getReference(ADMOB_UNITS_KEY).addListener(AdmobUnitsListener {
            val context = appContext
            if (ads.enabled && context != null) {
                showNextAd(context, AdmobCallbacks.NOOP_AD_FLAG, NoOpAction.NO_OP)
                requestAppOpenAd(context, null, 7)
            }
        })
    }

    /** Before a retry: reads the ad units again when ads were started but the units are still missing. */
    @JvmStatic
    fun prepareRetry() {
        if (adsInitCalled.get() && !isLoaded) reloadAdUnits()
    }

    // ---- banner and custom ad ----

    @JvmStatic
    @JvmOverloads
    fun loadBannerAd(bannerAdContainer: ViewGroup, animate: Boolean = true, config: String? = null) {
        if (!isLoaded) {
            if (bannerAdRetryCount < bannerAdConfig.thresholdRetries)
                BannerAdLoadAction(bannerAdContainer, animate, config, 1).invoke()
            else
                Log.i(TAG, "loadBannerAd: MAX RETRIES REACHED")
            return
        }
        val tagConfig = tagConfig(config)
        if (!ads.enabled || tagConfig?.enabled == false) {
            bannerAdContainer.removeAllViews()
            return
        }
        val custom = tagConfig?.overrideCustomAd ?: customAd
        if (custom.enabled && !custom.image.isNullOrEmpty()) {
            loadCustomAd(bannerAdContainer, animate, custom)
            return
        }
        val waterMark = waterMarkView(bannerAdContainer, tagConfig?.overrideBannerAdmobWaterMark ?: bannerAdConfig.waterMark)
        val adUnit = Ref.ObjectRef<Any?>()
        adUnit.element = tagConfig?.overrideAdUnit ?: bannerAdConfig.adUnit
        BannerAdCreator(bannerAdContainer, adUnit, animate, waterMark).invoke()
    }

    /** Java form of [loadBannerAd] with Kotlin's default mask: bit 0 defaults animate, bit 1 the tag. */
    @JvmStatic
    fun loadBannerAd(bannerAdContainer: ViewGroup, animate: Boolean, config: String?, mask: Int) =
        loadBannerAdDefault(bannerAdContainer, animate, config, mask)

    @JvmStatic
    fun loadBannerAdDefault(bannerAdContainer: ViewGroup, animate: Boolean, config: String?, mask: Int) =
        loadBannerAd(bannerAdContainer, if (mask and 1 != 0) true else animate, if (mask and 2 != 0) null else config)

    private fun waterMarkView(container: ViewGroup, mark: AdmobWaterMark): TextView {
        container.removeAllViews()
        val view = TextView(container.context)
        view.text = Html.fromHtml(mark.text, Html.FROM_HTML_MODE_LEGACY)
        view.gravity = Gravity.CENTER
        mark.colorBG?.let { view.setBackgroundColor(Color.parseColor(it)) }
        mark.colorFG?.let { view.setTextColor(Color.parseColor(it)) }
        view.visibility = if (mark.enabled) View.VISIBLE else View.GONE
        container.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        return view
    }

    /** Loads the custom ad's image into the container; a click opens its URL. */
    @JvmStatic
    fun loadCustomAd(container: ViewGroup, animate: Boolean, ad: AdmobCustomAd) {
        val context = container.context
        val waterMark = waterMarkView(container, ad.waterMark)
        val imageView = ImageView(context)
        imageView.scaleType = ad.scaleType
        imageView.adjustViewBounds = true
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        Glide.with(context.applicationContext).asBitmap().load(ad.image).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                AdmobAdResultHandler(imageView, waterMark, ad, container).invoke(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {}

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (customAdRetryCount < ad.thresholdRetries)
                    CustomAdLoadAction(container, animate, ad, 1).invoke()
                else if (ad.waterMark.hideOnError)
                    waterMark.visibility = View.GONE
            }
        })
    }

    @JvmStatic
    fun animateCustomAd(textView: TextView, view: View, animation: AdmobBannerAdAnimationTypes, onFinished: () -> Any?) =
        hideWithAnimation(textView, view, animation) { onFinished() }

    // ---- native ad ----

    @JvmStatic
    fun showNativeAd(container: ViewGroup) = loadNativeAd(container, false, nativeAd.adType)

    @JvmStatic
    fun loadNativeAd(container: ViewGroup, forceReload: Boolean, adType: AdmobNativeAdTypes) {
        NativeAdLoadTask(container, forceReload, adType, 0).invoke()
    }

    // ---- interstitial and the ad gate ----

    /** Loads an interstitial; each failed attempt reports its message and retries up to the threshold. */
    @JvmStatic
    fun loadInterstitialAd(context: Context, onAttemptFail: (Any?) -> Any?, onAdLoaded: (Any?) -> Any?) {
        val config = interstitialAdConfig
        val adUnit = config.adUnit
        if (!ads.enabled || adUnit == null) {
            Log.i(TAG, "loadInterstitialAd: Interstitial Ad Units Not Found.. Returning")
            onAttemptFail.invoke("Interstitial Ad Units Not Found")
            return
        }
        InterstitialAd.load(context, adUnit, AdRequest(AdRequest.Builder(19)), InterstitialAdLoadListener({ message ->
            onAttemptFail.invoke(message)
            if (interstitialAdRetryCount < config.thresholdRetries)
                InterstitialAdLoadAction(context, onAttemptFail, onAdLoaded, 1).invoke()
            else
                Log.i(TAG, "loadInterstitialAd: MAX RETRIES REACHED")
        }, onAdLoaded))
    }

    /** Loads an interstitial and keeps it for the next show; [onAdLoaded] gets it first. */
    @JvmStatic
    fun loadInterstitialAd(context: Context, onAdLoaded: (Any?) -> Any?, onAdFailed: () -> Any?) =
        loadInterstitialAd(context, InterstitialNullCheckHandler(onAdFailed, 0), ResultHandler(1, onAdLoaded))

    /** Loads the next interstitial unless one is waiting. */
    @JvmStatic
    fun showNextAd(context: Context, onAdLoaded: (Any?) -> Any?, onAdFailed: () -> Any?) {
        if (interstitialAd == null) loadInterstitialAd(context, onAdLoaded, onAdFailed)
    }

    /**
     * Shows the interstitial after the progress dialog (none when shown instantly); [onFinished] runs
     * once it is dismissed or fails to show, or at once when none is loaded (one is then loaded and
     * shown). Mask bit 2 defaults the delay to the progress settings', bit 7 the tag.
     */
    @JvmStatic
    fun showInterstitialAd(
        activity: Activity, showInstantly: Boolean, reloadAfterShowing: Boolean, delay: Int,
        onShown: () -> Any?, onDismissed: () -> Any?, onFailed: () -> Any?, onFinished: () -> Any?,
        tag: String?, mask: Int
    ) {
        val config = tagConfig(if (mask and 128 != 0) null else tag)
        val progress = config?.overrideInterstitialProgressAd ?: interstitialProgressAd
        val seconds = if (mask and 4 != 0) progress.delay else delay
        val show = ShowInterstitialAction(activity, onFinished, onDismissed, onFailed, onShown, reloadAfterShowing, showInstantly)
        val instant = showInstantly || progress.showInstantly || interstitialAd == null
        val dialog = progressDialog(activity, progress)
        val holder = Ref.ObjectRef<Any?>()
        holder.element = progress
        BannerAdLoadAction(instant, holder, dialog).invoke()
        runDelayed(if (instant || progress.disableProgress) 0L else seconds * 1000L, DialogDismissAction(dialog, show))
    }

    private fun progressDialog(activity: Activity, progress: AdmobProgressInterstitialAd): Dialog {
        val type = AdmobEnumMappings.`$SwitchMap$com$albevel$siminfopk$common_utils$admob_utils$AdmobInterstitialAdProgressTypes`[progress.progressTypes.ordinal]
        val dialog: Dialog
        if (type == 1) {
            dialog = ProgressDialog(activity)
            dialog.setMessage(progress.dialogMessage)
        } else {
            dialog = Dialog(activity)
            val layout = LinearLayout(activity)
            layout.gravity = Gravity.CENTER_VERTICAL
            layout.setPadding(activity.dp(16), activity.dp(16), activity.dp(16), activity.dp(16))
            val style = if (progress.progressTypes == AdmobInterstitialAdProgressTypes.LINEAR) android.R.attr.progressBarStyleHorizontal else android.R.attr.progressBarStyle
            layout.addView(ProgressBar(activity, null, style).apply { isIndeterminate = true })
            layout.addView(TextView(activity).apply { text = progress.dialogMessage })
            dialog.setContentView(layout)
        }
        dialog.setCancelable(progress.dialogCancellable)
        return dialog
    }

    /** The ad gate: shows the tag's interstitial, then runs [action] once; at once when ads are off. */
    @JvmStatic
    fun showAd(activity: Activity, tag: String?, action: () -> Any?, mask: Int) {
        val done = AtomicBoolean(false)
        val onFinished: () -> Any? = { if (!done.getAndSet(true)) action() else Unit }
        val config = tagConfig(tag)
        if (!isLoaded || !ads.enabled || config?.enabled == false) {
            onFinished.invoke()
            return
        }
        val interstitial = config?.overrideInterstitialAd ?: interstitialAdConfig
        val progress = config?.overrideInterstitialProgressAd ?: interstitialProgressAd
        showInterstitialAd(
            activity, interstitial.showInstantlyAfterLoading, interstitial.reloadAfterShowing, progress.delay,
            NoOpAction.NO_OP_5, NoOpAction.NO_OP_6, NoOpAction.NO_OP_7, onFinished, tag, 0
        )
    }

    /** Shows the tag's interstitial, then runs [action] if given. */
    @JvmStatic
    fun showInterstitial(activity: Activity, tag: String?, action: (() -> Any?)?, mask: Int) =
        showAd(activity, tag, action ?: { Unit }, mask)

    // ---- app-open ad ----

    /** Hands the waiting app-open ad to [onResult], else loads one for it (null when none loads). */
    @JvmStatic
    fun requestAppOpenAd(context: Context, onResult: ((Any?) -> Any?)?, mask: Int) {
        if (!isLoaded || !ads.enabled) {
            onResult?.invoke(null)
            return
        }
        val waiting = appOpenAd
        if (waiting != null) {
            onResult?.invoke(waiting)
            return
        }
        loadAppOpenAd(context, { onResult?.invoke(null) }, { onResult?.invoke(it) }, AdmobCallbacks.NOOP_STRING)
    }

    @JvmStatic
    fun loadAppOpenAd(context: Context, onFailed: (Any?) -> Any?, onLoaded: (Any?) -> Any?, onAttemptFail: (Any?) -> Any?) {
        val config = appOpenAdConfig
        val adUnit = config.adUnit
        if (adUnit == null) {
            Log.i(TAG, "loadAppOpenAd: App Open Ad Units Not Found.. Returning")
            onFailed.invoke("App Open Ad Units Not Found")
            return
        }
        tb_2.a(context, adUnit, AdRequest(AdRequest.Builder(19)), object : AdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                onAttemptFail.invoke(error.message)
                if (appOpenAdRetryCount < config.thresholdRetries)
                    AppOpenAdRetryAction(context, onFailed, onLoaded, onAttemptFail, 1).invoke()
                else
                    onFailed.invoke(error.message)
            }

            override fun onAdLoaded(ad: Any?) {
                appOpenAd = ad as tb_2
                onLoaded.invoke(ad)
            }
        })
    }
}
