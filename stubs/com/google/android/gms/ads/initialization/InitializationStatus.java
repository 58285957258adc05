// Stand-in for the mobile ads SDK's InitializationStatus: what MobileAds.initialize reports when
// done. The stand-in has nothing to report, so it holds nothing.
package com.google.android.gms.ads.initialization;

public final class InitializationStatus {
}
