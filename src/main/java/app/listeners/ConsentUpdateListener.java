/*
 * Receives the result of a consent information update. On failure it only logs the error code and
 * message under the activity's tag. On success it asks the messaging platform to load and show the
 * consent form if one is required, passing a ConsentFormDismissListener bound to the same
 * activity.
 */
package app.listeners;

import android.util.Log;

import com.obtarel.siswatibible.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.util.Arrays;

public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final MainActivity activity;

    public ConsentUpdateListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError formError) {
        MainActivity mainActivity = this.activity;
        String tag = mainActivity.tag;
        // formError must be non-null here, since getErrorCode is called on it directly.
        String errorCode = String.format("%s: %s", Arrays.copyOf(new Object[]{Integer.valueOf(formError.getErrorCode()), formError.getMessage()}, 2));
        Log.w(tag, errorCode);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        MainActivity mainActivity = this.activity;
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(mainActivity, new ConsentFormDismissListener(mainActivity));
    }
}
