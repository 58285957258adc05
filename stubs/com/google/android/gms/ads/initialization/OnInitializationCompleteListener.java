// Stand-in for the mobile ads SDK's OnInitializationCompleteListener: hears the end of
// MobileAds.initialize.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus initializationStatus);
}
