/*
 * Handles a snapshot in b by converting its value to an AdmobAds object and publishing each ad
 * config to shared top-level variables such as bannerAd and nativeAd. isFetching is cleared in
 * both b and the error handler a. isLoaded is set and loadedCallback is scheduled only when the
 * snapshot value is non-empty.
 */
package com.albevel.siminfopk.common_utils.admob_utils

import android.util.Log

class AdmobUnitsListener(private val loadedCallback: () -> Unit): n8.m_2 {
    override fun b(snapshot: n8.a_2) {
        isFetching = false
        val snapshotValue = snapshot.a
        if(!snapshotValue.B.isEmpty()) {
            // A null conversion result keeps the previous ads value, so the shared variables are
            // reassigned from the earlier configuration.
            val gotAds = w8.b_2.b(snapshotValue.B.value,AdmobAds::class.java) ?: ads
            ads = gotAds
            // Debug mode swaps in the debug adUnit for banner, interstitial, app-open and native only.
            // interstitialProgressAd and customAd keep their received units.
            if(ads.debug) {
                Log.d("AdmobUtils", "onDataChange: Debug Mode Enabled")
                ads = ads.copy(
                    bannerAd = ads.bannerAd.copy(adUnit = AdmobDebugAdUnits().bannerAdUnits),
                    interstitialAd = ads.interstitialAd.copy(adUnit = AdmobDebugAdUnits().interstitialAdUnits),
                    appOpenAd = ads.appOpenAd.copy(adUnit = AdmobDebugAdUnits().appOpenAdUnits),
                    nativeAd = ads.nativeAd.copy(adUnit = AdmobDebugAdUnits().nativeAdUnits)
                )
            }

            //Assigning To Universal Ads Variables
            appOpenAd = ads.appOpenAd
            // These assignments come after the debug override, so the shared variables receive the
            // debug units whenever ads.debug is true.
            bannerAd = ads.bannerAd
            interstitialAd = ads.interstitialAd
            interstitialProgressAd = ads.interstitialProgressAd
            nativeAd = ads.nativeAd
            customAd = ads.customAd

            Log.d("AdmobUtils", "onDataChange: $ads")
            Log.d("AdmobUtils", "onDataChange: Ad Units Loaded From Firebase")
            // The callback is scheduled through runDelayed with duration 500 rather than called
            // directly.
            runDelayed(duration = 500){
                loadedCallback()
            }

            isLoaded = true
        }
        else{
            // An empty snapshot changes neither ads nor isLoaded, and loadedCallback is not
            // called.
            Log.d("AdmobUtils", "onDataChange: Admob Units Doesn't Exist")
        }

    }

    override fun a(error: n8.b_2) {
        // Only isFetching is reset on error; ads and isLoaded keep their values and loadedCallback
        // is never invoked.
        isFetching = false
        Log.e("AdmobUtils", "onCancelled: Unable to load ad units reason ${error.b}")
    }
}
