// Stand-in for the Google Mobile Ads SDK entry point, which is not served here: initialising
// reaches no network and reports completion once.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once on the calling thread before initialize returns; the real SDK calls
        // back later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
