/*
 * Handles one asynchronous ad result in one of two ways, chosen by the constructor. The
 * Application constructor sets kind 0, which takes an app-open ad or null: null runs the first
 * action, and otherwise the ad gets the tracked activity and an AppOpenAdCallback. The ImageView
 * constructor sets kind 1, which takes a loaded Bitmap for a custom ad, puts it in the image view,
 * animates it and makes the container a clickable area. The four Object fields hold different
 * types per kind, so invoke casts them according to kind.
 */
package com.albevel.siminfopk.common_utils.admob_utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.gms.internal.ads.tb_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.Unit;

public final class AdmobAdResultHandler extends Lambda implements Function1 {
    /**
     * Only 0 or 1 is ever set; invoke treats every value other than 0 as kind 1.
     */
    public final int kind;
    /**
     * Per kind, first is the action run for a null ad or the image view, second is the other
     * action or the text view, third is the activity holder or the custom ad, and fourth is the
     * application or the container.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object second;

    public AdmobAdResultHandler(final Application application, final Function0 onDenied, final Function0 onDenied2, final ObjectRef holder) {
        super(1);
        this.kind = 0;
        this.first = onDenied;
        this.third = holder;
        this.fourth = application;
        this.second = onDenied2;
    }

    @Override
    public final Object invoke(final Object result) {
        switch (this.kind) {
            case 0: {
                final tb_2 appOpenAd = (tb_2) result;
                if (appOpenAd == null) {
                    ((Function0) first).invoke();
                    Log.d("AdmobUtils", "onMoveToForeground: AppOpenAd is Null");
                } else {
                    Log.d("AdmobUtils", "onMoveToForeground: Showing AppOpenAd");
                    final Object value = ((ObjectRef) third).element;
                    // Throws if the holder has no activity yet; this branch has no fallback.
                    Intrinsics.checkNotNull(value);
                    appOpenAd.b((Activity) value);
                    final Function0 onShowAction = (Function0) first;
                    final Application $application = (Application) fourth;
                    final Function0 $action = (Function0) second;
                    // first becomes the callback's onShowAction and second its onDismissAction, so
                    // first runs again when the ad is dismissed or fails to show.
                    final AppOpenAdCallback appOpenAdCallback = new AppOpenAdCallback($application, onShowAction, $action);

                    appOpenAd.b.B = appOpenAdCallback;
                }
                return Unit.INSTANCE;
            }
            default: {
                final Bitmap bitmap = (Bitmap) result;
                // A null bitmap throws here before any view is changed.
                Intrinsics.checkNotNullParameter(bitmap, "it");
                final ImageView imageView = (ImageView) first;
                imageView.setImageBitmap(bitmap);
                Log.d("AdmobUtils", "loadCustomAd: Custom AD Loaded");
                final TextView textView = (TextView) second;
                final AdmobCustomAd ad = (AdmobCustomAd) third;
                final AdmobBannerAdAnimationTypes animationType = ad.getAnimationType();
                final ViewGroup container = (ViewGroup) fourth;
                AdmobUtils.animateCustomAd(textView, imageView, animationType, new CustomAdImageAction(container, 2, imageView));
                container.setClickable(true);
                final int sdkInt = Build.VERSION.SDK_INT;
                // View.setFocusable(int) is called only from API 26 on.
                if (sdkInt >= 26) {
                    container.setFocusable(View.FOCUSABLE);
                }
                final Context context = container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Use the theme's selectable background as the click foreground
                final TypedValue value = new TypedValue();
                context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true);
                // resourceId stays 0 if the attribute is not found or holds no resource reference,
                // and then the foreground is set to null.
                final int resourceId = value.resourceId;
                Drawable drawable;
                if (resourceId != 0) {
                    drawable = ContextCompat.getDrawable(context, resourceId);
                } else {
                    drawable = null;
                }
                // View.setForeground exists only from API 23, so below it the container gets no
                // foreground.
                if (sdkInt >= 23) {
                    container.setForeground(drawable);
                }
                container.setOnClickListener(new CustomAdClickListener(ad, 1, container));
                return Unit.INSTANCE;
            }
        }
    }

    public AdmobAdResultHandler(final ImageView imageView, final TextView textView, final AdmobCustomAd ad, final ViewGroup container) {
        super(1);
        this.kind = 1;
        this.first = imageView;
        this.second = textView;
        this.third = ad;
        this.fourth = container;
    }

}
