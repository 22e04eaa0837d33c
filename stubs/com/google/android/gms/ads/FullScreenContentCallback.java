package com.google.android.gms.ads;

// Stand-in for the ads SDK's full-screen content callback: clicked, dismissed, failed to show,
// impression, shown.
public abstract class FullScreenContentCallback {
    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
