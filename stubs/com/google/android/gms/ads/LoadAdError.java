// Stand-in for the mobile ads SDK's LoadAdError: the error an ad reports when it cannot be loaded.
// The stand-in's ads always load, so none is ever made.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
}
