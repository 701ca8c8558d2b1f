/*
 * Logs the three full-screen events of an interstitial ad under the "WelcomeFragment" tag;
 * loadInterstitialAd attaches it to the stored ad. Each handler only writes a debug line and
 * changes no state in BibleBooks.
 */
package app.bible;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    @Override
    public final void onAdDismissedFullScreenContent() {
        InterstitialAd ad = BibleBooks.interstitialAd;
        Log.d("WelcomeFragment", "Ad was dismissed");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        InterstitialAd ad = BibleBooks.interstitialAd;
        Log.d("WelcomeFragment", "Ad failed to show.");
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        InterstitialAd ad = BibleBooks.interstitialAd;
        Log.d("WelcomeFragment", "Ad showed full screen content");
    }
}
