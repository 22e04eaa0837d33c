/*
 * Hosts the main screen: it inflates its binding and obtains its repository lazily through
 * MainViewFactory in modes 0 and 2. onCreate sets the layout and requests the update dialog model.
 * It then shows a FlexibleDialogFragment, wires the bottom navigation and loads the banner and
 * native ads once per instance. It also observes the repository's options flow as LiveData tied to
 * this activity's lifecycle. Back handling needs two presses: the first sets backPressedOnce,
 * shows a toast and posts a delayed mode-1 MainViewFactory task, and a press while the flag is set
 * closes the app's task stack.
 */
package com.albevel.siminfopk.feature_main.presentation.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;

import app.dialog.flexible.FlexibleDialogFragment;
import app.ui.MainStateHandler;
import app.ui.MainViewFactory;
import app.ui.OptionsBundleInitializer;
import app.ui.ObserverWrapper;

import dialog.utils.DialogActionHandler;

import com.albevel.siminfopk.common_utils.admob_utils.AdmobUtils;
import com.albevel.siminfopk.common_utils.admob_utils.CallbackRunnable;
import com.albevel.siminfopk.common_utils.dialog_utils.AppUpdateDialogModel;

import config.ModelLoader;

import databinding.MainBinding;

import dialogs.ContextAction;

import extensions.ActionHandler;

import g8.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import navigation.ItemSelectedListener;

import options.feature.MainRepository;

import androidx.lifecycle.FlowLiveDataConversions;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class MainActivity extends AppCompatActivity {
    public static final int REQUEST_NONE = 0;
    public final MainActivity self = this;
    public final Lazy bindingLazy;
    public final Lazy viewModelLazy;
    /**
     * Guards the ad loads in onCreate. It is an instance field, so a recreated activity starts
     * with it false and loads its ads again.
     */
    public boolean adBannerShown;
    public boolean backPressedOnce;

    public MainActivity() {
        MainViewFactory mainViewFactory = new MainViewFactory(this, 0);
        this.bindingLazy = LazyKt.lazy(mainViewFactory);
        MainViewFactory mainViewFactory2 = new MainViewFactory(this, 2);
        this.viewModelLazy = LazyKt.lazy(mainViewFactory2);
    }

    @Override
    public final void onBackPressed() {
        if (this.backPressedOnce) {
            // finishAffinity closes this activity and every activity below it in the same task.
            finishAffinity();
            return;
        }
        this.backPressedOnce = true;
        ActionHandler.showToast(this, "Please click BACK again to exit");
        MainViewFactory mainViewFactory = new MainViewFactory(this, 1);
        Looper looper = Looper.myLooper();
        // onBackPressed runs on the main thread, which has a looper; this check only throws if it
        // is called from a thread without one.
        Intrinsics.checkNotNull(looper);
        // The follow-up runs 2000 ms later on this thread's looper, wrapped in CallbackRunnable.
        new Handler(looper).postDelayed(new CallbackRunnable(mainViewFactory, 1), 2000L);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().rootView);
        // self refers to this same activity; it serves as the context here and as the lifecycle
        // owner below.
        MainActivity context = this.self;
        Intrinsics.checkNotNullParameter(context, "context");
        // Loads the update_dialog model as AppUpdateDialogModel, passing a context action and a
        // cancel logger as the two handlers.
        ModelLoader.loadModel("update_dialog", AppUpdateDialogModel.class, new ContextAction(4, context), DialogActionHandler.UPDATE_CANCEL_LOGGER);
        UiHelpers.showFragment(this, new FlexibleDialogFragment(), OptionsBundleInitializer.defaultInstance);
        getBinding().bottomNav.setOnItemSelectedListener(new ItemSelectedListener(19, this));
        if (!this.adBannerShown) {
            this.adBannerShown = true;
            LinearLayout lnrBannerAd = getBinding().lnrBannerAd;
            Intrinsics.checkNotNullExpressionValue(lnrBannerAd, "lnrBannerAd");
            AdmobUtils.loadBannerAd(lnrBannerAd, false, "main_activity", 1);
            LinearLayout lnrNativeAd = getBinding().lnrNativeAd;
            Intrinsics.checkNotNullExpressionValue(lnrNativeAd, "lnrNativeAd");
            AdmobUtils.showNativeAd(lnrNativeAd);
        }
        // Reading viewModelLazy here creates the repository on first use. asLiveData turns its
        // options flow into LiveData that only collects while observed.
        LiveData optionsLiveData = FlowLiveDataConversions.asLiveData(((MainRepository) this.viewModelLazy.getValue()).optionsSource);
        MainStateHandler mainStateHandler = new MainStateHandler(this, 0);
        // Observed with this activity as lifecycle owner, so updates stop when the activity is
        // destroyed.
        optionsLiveData.observe(context, new ObserverWrapper(0, mainStateHandler));
        ActionHandler.logScreen(this, "Main_Activity");
    }

    public final MainBinding getBinding() {
        // The first call inflates the binding through the lazy; later calls return the same
        // instance.
        return (MainBinding) this.bindingLazy.getValue();
    }
}
