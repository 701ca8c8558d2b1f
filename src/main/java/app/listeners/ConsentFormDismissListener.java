/*
 * Handles dismissal of the consent form. It logs any form error under the activity's tag. Once
 * consent information allows ad requests, it starts the mobile ads SDK at most once per activity,
 * setting the activity's shared flag before calling initialize. ConsentUpdateListener creates it
 * after a successful consent update.
 */
package app.listeners;

import android.util.Log;

import com.obtarel.siswatibible.MainActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final MainActivity activity;

    public ConsentFormDismissListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        MainActivity mainActivity = this.activity;
        String tag = mainActivity.tag;
        // A null formError still logs, as "null: null".
        String errorCode = String.format("%s: %s", Arrays.copyOf(new Object[]{formError != null ? Integer.valueOf(formError.getErrorCode()) : null, formError != null ? formError.getMessage() : null}, 2));
        Log.w(tag, errorCode);
        ConsentInformation consentInformation = mainActivity.consentInformation;
        if (consentInformation.canRequestAds()) {
            AtomicBoolean initialized = mainActivity.mobileAdsInitialized;
            if (!initialized.get()) {
                // Because the flag is set before initialize, any later dismissal on this activity
                // skips the call.
                initialized.set(true);
                MobileAds.initialize(mainActivity);
            }
        }
    }
}
