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

import fa.a_2;

import g8.s0_2;

import h.m_2;

import options.OptionsAdapter;
import options.feature.MainRepository;

import java.util.ArrayList;
import java.util.List;

import prefs.PreferenceStore;

import xe.g_2;

import y9.n_2;

public final class OptionsActivity extends m_2 {
    public final OptionsActivity self = this;
    public final g_2 bindingLazy;
    public final g_2 viewModelLazy;
    public final g_2 adapterLazy;
    public List optionsList;
    public boolean adsShown;

    public OptionsActivity() {
        OptionsLazyFactory optionsLazyFactory = new OptionsLazyFactory(this, 1);
        this.bindingLazy = new g_2(optionsLazyFactory);
        OptionsLazyFactory optionsLazyFactory2 = new OptionsLazyFactory(this, 2);
        this.viewModelLazy = new g_2(optionsLazyFactory2);
        OptionsLazyFactory optionsLazyFactory3 = new OptionsLazyFactory(this, 0);
        this.adapterLazy = new g_2(optionsLazyFactory3);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        g_2 bindingLazy = this.bindingLazy;
        setContentView(((OptionsBinding) bindingLazy.a()).rootView);
        // Stops this instance from requesting its banner and native ads a second time.
        if (!this.adsShown) {
            this.adsShown = true;
            LinearLayout lnrBannerAd = ((OptionsBinding) bindingLazy.a()).lnrBannerAd;
            s0_2.i(lnrBannerAd, "lnrBannerAd");
            AdmobUtils.loadBannerAd(lnrBannerAd, false, "options_activity", 1);
            LinearLayout lnrNativeAd = ((OptionsBinding) bindingLazy.a()).lnrNativeAd;
            s0_2.i(lnrNativeAd, "lnrNativeAd");
            AdmobUtils.showNativeAd(lnrNativeAd);
        }
        g_2 viewModelLazy = this.viewModelLazy;
        String currentJson = ((MainRepository) viewModelLazy.a()).optionsJson;
        // An empty or null in-memory JSON falls back to the stored "options_list" preference,
        // which defaults to an empty string.
        if (currentJson == null || currentJson.length() == 0) {
            MainRepository mainRepository = (MainRepository) viewModelLazy.a();
            SharedPreferences preferences = PreferenceStore.sharedPreferences;
            s0_2.g(preferences);
            mainRepository.optionsJson = preferences.getString("options_list", "");
        }
        String storedJson = ((MainRepository) viewModelLazy.a()).optionsJson;
        // If there is still no JSON, the list is empty rather than parsed.
        if (storedJson == null || storedJson.length() == 0) {
            this.optionsList = new ArrayList();
        } else {
            a_2 listType = new OptionsListType();
            // The type token keeps the element type of the list during JSON parsing.
            Object jsonToObject = new n_2().c(((MainRepository) viewModelLazy.a()).optionsJson, new a_2<>(listType.b));
            s0_2.g(jsonToObject);
            this.optionsList = (List) jsonToObject;
        }
        RecyclerView rvOptions = ((OptionsBinding) bindingLazy.a()).rvOptions;
        s0_2.i(rvOptions, "rvOptions");
        OptionsAdapter optionsAdapter = (OptionsAdapter) this.adapterLazy.a();
        List list = this.optionsList;
        if (list == null) {
            s0_2.N("optionsList");
            throw null;
        }
        s0_2.w(rvOptions, optionsAdapter, list);
        ActionHandler.logScreen(this, "OptionsActivity");
    }
}
