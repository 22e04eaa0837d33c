/*
 * Shows a list of options decoded from JSON, with banner and native ads above it. Its binding,
 * repository and adapter are each created lazily by OptionsLazyFactory in modes 1, 2 and 0.
 * onCreate prefers the JSON already held in the repository. If that is empty, it falls back to the
 * options_list entry in shared preferences, storing it back into the repository. It then parses
 * the JSON with Gson into optionsList, or uses an empty list when no JSON exists, and binds that
 * list to the RecyclerView through the adapter.
 */
package com.albevel.siminfopk.feature_main.presentation.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.OptionsLazyFactory;
import app.ui.OptionsListType;

import com.albevel.siminfopk.common_utils.admob_utils.AdmobUtils;

import databinding.OptionsBinding;

import extensions.ActionHandler;

import com.google.gson.reflect.TypeToken;

import g8.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import options.OptionsAdapter;
import options.feature.MainRepository;

import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceStore;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.google.gson.Gson;

public final class OptionsActivity extends AppCompatActivity {
    public final OptionsActivity self = this;
    public final Lazy bindingLazy;
    public final Lazy viewModelLazy;
    public final Lazy adapterLazy;
    /**
     * Set on every onCreate path before use: an empty ArrayList when no JSON exists, otherwise the
     * parsed list.
     */
    public List optionsList;
    /**
     * Guards the ad loads so they run once per activity instance.
     */
    public boolean adsShown;

    public OptionsActivity() {
        OptionsLazyFactory optionsLazyFactory = new OptionsLazyFactory(this, 1);
        this.bindingLazy = LazyKt.lazy(optionsLazyFactory);
        OptionsLazyFactory optionsLazyFactory2 = new OptionsLazyFactory(this, 2);
        this.viewModelLazy = LazyKt.lazy(optionsLazyFactory2);
        OptionsLazyFactory optionsLazyFactory3 = new OptionsLazyFactory(this, 0);
        this.adapterLazy = LazyKt.lazy(optionsLazyFactory3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lazy bindingLazy = this.bindingLazy;
        setContentView(((OptionsBinding) bindingLazy.getValue()).rootView);
        if (!this.adsShown) {
            this.adsShown = true;
            LinearLayout lnrBannerAd = ((OptionsBinding) bindingLazy.getValue()).lnrBannerAd;
            Intrinsics.checkNotNullExpressionValue(lnrBannerAd, "lnrBannerAd");
            AdmobUtils.loadBannerAd(lnrBannerAd, false, "options_activity", 1);
            LinearLayout lnrNativeAd = ((OptionsBinding) bindingLazy.getValue()).lnrNativeAd;
            Intrinsics.checkNotNullExpressionValue(lnrNativeAd, "lnrNativeAd");
            AdmobUtils.showNativeAd(lnrNativeAd);
        }
        Lazy viewModelLazy = this.viewModelLazy;
        String currentJson = ((MainRepository) viewModelLazy.getValue()).optionsJson;
        // Null and empty are treated alike. An empty repository value triggers the preferences
        // lookup, whose default is also the empty string.
        if (currentJson == null || currentJson.length() == 0) {
            MainRepository mainRepository = (MainRepository) viewModelLazy.getValue();
            SharedPreferences preferences = PreferenceStore.sharedPreferences;
            // PreferenceStore.sharedPreferences must be set up before this screen opens, otherwise
            // this check throws.
            Intrinsics.checkNotNull(preferences);
            mainRepository.optionsJson = preferences.getString("options_list", "");
        }
        String storedJson = ((MainRepository) viewModelLazy.getValue()).optionsJson;
        // Stored JSON that is still null or empty, for example "" from the preferences default,
        // gives an empty list instead of a parse.
        if (storedJson == null || storedJson.length() == 0) {
            this.optionsList = new ArrayList();
        } else {
            TypeToken listType = new OptionsListType();
            // OptionsListType supplies the generic List type to Gson. Input Gson reads as null,
            // such as the text null, fails the check that follows.
            Object jsonToObject = new Gson().fromJson(((MainRepository) viewModelLazy.getValue()).optionsJson, TypeToken.get(listType.getType()));
            Intrinsics.checkNotNull(jsonToObject);
            this.optionsList = (List) jsonToObject;
        }
        RecyclerView rvOptions = ((OptionsBinding) bindingLazy.getValue()).rvOptions;
        Intrinsics.checkNotNullExpressionValue(rvOptions, "rvOptions");
        OptionsAdapter optionsAdapter = (OptionsAdapter) this.adapterLazy.getValue();
        List list = this.optionsList;
        // Both branches above assign optionsList, so this throw is not reached from onCreate.
        if (list == null) {
            Intrinsics.throwUninitializedPropertyAccessException("optionsList");
            throw null;
        }
        UiHelpers.showOptions(rvOptions, optionsAdapter, list);
        ActionHandler.logScreen(this, "OptionsActivity");
    }
}
