// Stand-in for the mobile ads SDK's AdError: the error a full-screen ad reports when it cannot be
// shown. The stand-in's ads are always shown, so none is ever made.
package com.google.android.gms.ads;

public class AdError {
}
