/*
 * Dialog button handler that sets which language text is shown. Variant 0 stores 3 (both), 1
 * stores 1 (Siswati) and any other value stores 2 (English). Each click writes the number to
 * BibleBooks.textSize and "showOption", updates the settings label, then asks BibleBooks to show
 * an interstitial ad from the fragment's activity.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import app.bible.BibleBooks;
import com.obtarel.siswatibible.SettingsFragment;
import databinding.SettingsBinding;

public final class ShowOptionClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final SharedPreferences preferences;
    public final SettingsFragment settingsFragment;

    public ShowOptionClickListener(SharedPreferences sharedPreferences, SettingsFragment settingsFragment, int i) {
        this.variant = i;
        this.preferences = sharedPreferences;
        this.settingsFragment = settingsFragment;
    }

    /**
     * The button index i is ignored and the variant fixed at construction decides the choice, so
     * each dialog button needs its own instance.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0: {
                SettingsFragment fragment = this.settingsFragment;
                SharedPreferences sharedPref = this.preferences;
                BibleBooks.textSize = 3;
                // fragment.binding must still be set when the button is pressed.
                SettingsBinding settingsBinding = fragment.binding;
                settingsBinding.showModeText.setText("Show: Siswati and English");
                sharedPref.edit().putInt("showOption", 3).apply();
                // requireActivity throws if the fragment is no longer attached, so the ad call
                // needs the settings screen still attached.
                BibleBooks.showInterstitialAd(fragment.requireActivity());
                return;
            }
            case 1: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.textSize = 1;
                sharedPref.edit().putInt("showOption", 1).apply();
                SettingsBinding settingsBinding = fragment.binding;
                settingsBinding.showModeText.setText("Show: Siswati only");
                BibleBooks.showInterstitialAd(fragment.requireActivity());
                return;
            }
            default: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.textSize = 2;
                sharedPref.edit().putInt("showOption", 2).apply();
                SettingsBinding settingsBinding = fragment.binding;
                settingsBinding.showModeText.setText("Show: English only");
                BibleBooks.showInterstitialAd(fragment.requireActivity());
                return;
            }
        }
    }

    /**
     * Shorthand for variant 0, the both-languages choice, used for the dialog's positive button.
     */
    public ShowOptionClickListener(SettingsFragment settingsFragment, SharedPreferences sharedPreferences) {
        this.variant = 0;
        this.settingsFragment = settingsFragment;
        this.preferences = sharedPreferences;
    }
}
