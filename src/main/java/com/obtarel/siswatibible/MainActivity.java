/*
 * Sets the saved theme, lays out the navigation host and asks for ad consent. The "Theme"
 * preference picks the style before the activity is created. The insets listener on the host turns
 * the system bars into padding. The consent request then passes its outcome to a
 * ConsentUpdateListener that holds this activity.
 */
package com.obtarel.siswatibible;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import app.listeners.ConsentUpdateListener;
import app.listeners.MultiplexedCallbacks;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

/** Hosts the navigation graph (start: WelcomeFragment) and asks for ad consent before ads start. */
public final class MainActivity extends AppCompatActivity {
    /**
     * The tests read log lines under this tag.
     */
    public final String tag = "MainActivity";
    public ConsentInformation consentInformation;
    /**
     * Starts false when the activity is created.
     */
    public final AtomicBoolean mobileAdsInitialized = new AtomicBoolean(false);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The default value 1 chooses AppTheme, and only a stored 0 chooses the light theme. The
        // theme is set before super.onCreate so that it applies to the views inflated from then
        // on.
        setTheme(getSharedPreferences("sharedPrefs", MODE_PRIVATE).getInt("Theme", 1) == 0 ? R.style.AppTheme_Light : R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Turns the system bar insets into padding on the nav host, so its content stays clear of
        // the bars.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.nav_host), new MultiplexedCallbacks(0));
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        ConsentUpdateListener listener = new ConsentUpdateListener(this);
        // One listener object takes both the success callback and the failure callback.
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(), listener, listener);
    }
}
