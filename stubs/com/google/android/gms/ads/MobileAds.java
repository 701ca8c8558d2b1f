/* Stand-in for the Google Mobile Ads SDK, which no registry here serves (see README): only what the app calls. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    /** How many times initialize ran in this process. */
    public static int initializations;

    public static void initialize(Context context) {
        initializations++;
    }
}
