/*
 * Stores each interstitial ad that finishes loading in the static BibleBooks.interstitialAd field,
 * where BibleBooks.showInterstitialAd can find it, and logs a failed load.
 */
package app.bible;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/** Keeps the loaded ad for BibleBooks.showInterstitialAd. */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    @Override
    public void onAdLoaded(InterstitialAd ad) {
        // A newer ad that finishes loading replaces the one already held.
        BibleBooks.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure only logs under the "WelcomeFragment" tag and does not clear any ad stored
        // earlier.
        Log.d("WelcomeFragment", "Interstitial ad failed to load: " + loadAdError);
    }
}
