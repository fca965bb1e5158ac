// Stand-in for the Google Mobile Ads banner view, which is not served here: a plain View that
// layouts inflate and that shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here; the real AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // No ad network is reached: the request is taken and nothing is loaded.
    public void loadAd(AdRequest adRequest) {
    }
}
