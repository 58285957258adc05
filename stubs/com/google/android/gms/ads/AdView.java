// Stand-in for the mobile ads SDK's AdView: a banner placed in XML layouts as
// <com.google.android.gms.ads.AdView .../>. It is a plain, empty View; loadAd loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads nothing: the banner stays empty. */
    public void loadAd(AdRequest adRequest) {
    }
}
