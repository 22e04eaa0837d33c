/*
 * Drives AdmobUtils under Robolectric against a plain Activity whose content is one LinearLayout,
 * covering banner, native, interstitial, app-open and custom ads. setUp writes an AdmobAds
 * configuration with fixed ad unit names into AdmobUtils' static fields. It also clears the cached
 * interstitial, the app-open ad and the retry count, because those statics outlive a single test.
 * Time moves only when a test idles the main looper, which runs the loads, delays and animations
 * that are due. Load failure is forced through the AdRequest.FAIL_PROPERTY system property, which
 * tearDown clears.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.albevel.siminfopk.MyApplication;
import com.google.android.gms.internal.ads.tb_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.internal.Ref.ObjectRef;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAdView;
import kotlin.jvm.functions.Function0;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdmobUtilsTest {
    private Activity activity;
    private LinearLayout container;
    private AdmobAds ads;
    private final AtomicInteger runs = new AtomicInteger();
    /**
     * Each run of the action increments runs, so tests can check that showAd ran it exactly once,
     * and when.
     */
    private final Function0<Object> action = () -> runs.incrementAndGet();

    @Before
    public void setUp() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set on the activity before setup creates it, so it applies to the views
        // created afterwards.
        controller.get().setTheme(com.albevel.siminfopk.R.style.Theme_AppCompat_Light);
        activity = controller.setup().get();
        container = new LinearLayout(activity);
        activity.setContentView(container);
        ads = new AdmobAds();
        ads.getBannerAd().setAdUnit("banner");
        ads.getInterstitialAd().setAdUnit("interstitial");
        // Three is the retry limit that the failing-load test expects the counter to reach.
        ads.getInterstitialAd().setThresholdRetries(3);
        ads.getAppOpenAd().setAdUnit("app-open");
        ads.getNativeAd().setAdUnit("native");
        AdmobUtils.nativeAdManager = ads;
        AdmobUtils.nativeAdSettings = ads.getNativeAd();
        // Set directly, so no test depends on an ads initialisation call.
        AdmobUtils.adsInitialized = true;
        AdmobUtils.interstitialAd = null;
        AdmobUtils.appOpenAd = null;
        AdmobUtils.interstitialAdRetryCount = 0;
    }

    @After
    public void tearDown() {
        System.clearProperty(AdRequest.FAIL_PROPERTY);
    }

    /**
     * Moves the main looper's clock forward by the given seconds, running each task that falls due
     * on the way.
     */
    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void bannerContainerGetsAdViewWithWatermarkHiddenAndFade() {
        ads.getBannerAd().setAnimationType(AdmobBannerAdAnimationTypes.FADE);
        // as MainActivity calls it
        AdmobUtils.loadBannerAd(container, false, "main_activity", 1);
        // run the load only, not the animation frames
        for (int i = 0; i < 20 && container.getChildCount() < 2; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        // After the task-by-task loop above, the container holds the watermark first and the
        // AdView second.
        TextView waterMark = (TextView) container.getChildAt(0);
        View adView = container.getChildAt(1);
        assertTrue(adView instanceof AdView);
        assertEquals(View.GONE, waterMark.getVisibility());
        // With FADE, the AdView goes in at alpha 0, and one second of looper time brings it to
        // full alpha.
        assertEquals(0f, adView.getAlpha(), 0.01f);
        idle(1);
        assertEquals(1f, adView.getAlpha(), 0.01f);
    }

    @Test
    public void slideBannerIsNotFaded() {
        // With no animation type set, the banner is added at full alpha once the looper drains.
        AdmobUtils.loadBannerAd(container, false, "main_activity", 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container.getChildAt(1) instanceof AdView);
        assertEquals(1f, container.getChildAt(1).getAlpha(), 0.01f);
    }

    @Test
    public void failedBannerHidesWatermarkOnlyWhenHideOnError() {
        // With every load forced to fail, only the watermark remains. It is hidden while
        // hideOnError keeps its default; after hideOnError is turned off, a second failed load
        // leaves it visible.
        System.setProperty(AdRequest.FAIL_PROPERTY, "true");
        AdmobUtils.loadBannerAd(container, false, "main_activity", 1);
        idle(1);
        assertEquals(1, container.getChildCount());
        assertEquals(View.GONE, container.getChildAt(0).getVisibility());

        ads.getBannerAd().getWaterMark().setHideOnError(false);
        AdmobUtils.loadBannerAd(container, false, "main_activity", 1);
        idle(1);
        assertEquals(View.VISIBLE, container.getChildAt(0).getVisibility());
    }

    @Test
    public void nativeContainerGetsBuiltAd() {
        AdmobUtils.showNativeAd(container);
        shadowOf(Looper.getMainLooper()).idle();
        // The container ends with exactly one child, the NativeAdView, with its ad and
        // call-to-action view attached.
        assertEquals(1, container.getChildCount());
        NativeAdView adView = (NativeAdView) container.getChildAt(0);
        assertNotNull(adView.nativeAd);
        assertNotNull(adView.callToActionView);
    }

    @Test
    public void gateShowsInterstitialThenRunsAction() {
        // showNextAd loads an interstitial into AdmobUtils.interstitialAd, so showAd below has an
        // ad ready.
        AdmobUtils.showNextAd(activity, AdmobCallbacks.NOOP_AD_FLAG, NoOpAction.NO_OP);
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.gms.internal.ads.ok ad = (com.google.android.gms.internal.ads.ok) AdmobUtils.interstitialAd;
        assertNotNull(ad);

        AdmobUtils.showAd(activity, "main_actions", action, 30);
        shadowOf(Looper.getMainLooper()).idle();
        // showAd holds the action back for a while. Nothing has run once the immediate tasks
        // finish, but four more seconds later the ad has been shown once and the action has run
        // once.
        assertEquals(0, runs.get());
        idle(4);
        assertEquals(1, ad.shows);
        assertEquals(1, runs.get());
        // reloaded after showing
        assertNotNull(AdmobUtils.interstitialAd);
        // After a show, the cached interstitial is replaced by a new load rather than reused.
        assertTrue(AdmobUtils.interstitialAd != ad);
    }

    @Test
    public void failingLoadRetriesUpToThresholdAndActionStillRuns() {
        System.setProperty(AdRequest.FAIL_PROPERTY, "true");
        AdmobUtils.showAd(activity, "main_actions", action, 30);
        idle(10);
        // With every load failing, ten seconds let the retry counter reach the threshold of 3. No
        // ad gets cached, yet the action still runs once.
        assertEquals(1, runs.get());
        assertEquals(3, AdmobUtils.interstitialAdRetryCount);
        assertNull(AdmobUtils.interstitialAd);
    }

    @Test
    public void adsDisabledLeaveContainersEmptyAndRunActionAtOnce() {
        ads.setEnabled(false);
        LinearLayout nativeContainer = new LinearLayout(activity);
        // The child already in the native container shows that showNativeAd empties it even when
        // ads are off.
        nativeContainer.addView(new View(activity));
        AdmobUtils.loadBannerAd(container, false, "main_activity", 1);
        AdmobUtils.showNativeAd(nativeContainer);
        AdmobUtils.showAd(activity, "main_actions", action, 30);
        idle(4);
        // With ads disabled, neither container gets an ad view, and the action runs without any ad
        // being shown.
        assertEquals(0, container.getChildCount());
        assertEquals(0, nativeContainer.getChildCount());
        assertEquals(1, runs.get());
    }

    @Test
    public void appOpenAdShowsWhenAppComesToForeground() {
        // The observer takes the activity to show the app-open ad over from this holder.
        ObjectRef current = new ObjectRef();
        current.element = activity;
        AtomicInteger shown = new AtomicInteger();
        AtomicInteger dismissed = new AtomicInteger();
        // The two lambdas count dismissals and shows, and a single ON_START must produce one of
        // each.
        AppOpenAdForegroundObserver observer = new AppOpenAdForegroundObserver(new MyApplication(),
                () -> dismissed.incrementAndGet(), () -> shown.incrementAndGet(), current);
        // A separate LifecycleRegistry lets the test send ON_START itself instead of relying on
        // the real process lifecycle.
        LifecycleRegistry lifecycle = new LifecycleRegistry(ProcessLifecycleOwner.get());
        lifecycle.addObserver(observer);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shown.get());
        assertEquals(1, dismissed.get());
        // the shown ad is dropped and the next one loaded
        tb_2 next = AdmobUtils.appOpenAd;
        // After the show, AdmobUtils.appOpenAd holds a freshly loaded ad with no shows yet.
        assertNotNull(next);
        assertEquals(0, next.shows);
    }

    @Test
    public void customAdShowsImageAndOpensUrlOnClick() throws Exception {
        // Writes an 8x8 PNG into the cache dir to serve as the custom ad's image.
        File image = new File(activity.getCacheDir(), "ad.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AdmobCustomAd ad = new AdmobCustomAd();
        ad.setImage(image.getAbsolutePath());
        ad.setUrl("https://example.com/offer");
        AdmobUtils.loadCustomAd(container, true, ad);
        // The image arrives asynchronously, so the loop polls up to 100 times, 50 ms apart and
        // idling the looper each time, until the container's last child is an ImageView.
        for (int i = 0; i < 100 && !(container.getChildAt(container.getChildCount() - 1) instanceof ImageView); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        ImageView imageView = (ImageView) container.getChildAt(container.getChildCount() - 1);
        assertNotNull(imageView.getDrawable());
        // The click goes to the container, not the image, and must start an ACTION_VIEW intent
        // carrying the ad's url.
        container.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
    }
}
