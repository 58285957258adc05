// Stand-in for the mobile ads SDK's FullScreenContentCallback: hears a rewarded or interstitial
// ad being shown and closed. Every method does nothing unless overridden. The stand-in's ads call
// onAdShowedFullScreenContent and then onAdDismissedFullScreenContent; the others never.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
