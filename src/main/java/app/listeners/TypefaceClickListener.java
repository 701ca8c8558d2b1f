/*
 * Settings click handler whose variant selects the action: variant 0 opens a dialog for choosing
 * which language text is shown, and every other value picks a typeface. Each typeface choice
 * stores a choice number in BibleBooks.selectedVerse and the "typefaceno" preference and replaces
 * the shared BibleBooks.typeface; some also ask BibleBooks to show an interstitial ad. The two
 * constructors differ only in argument order.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import app.bible.BibleBooks;
import com.obtarel.siswatibible.R;
import com.obtarel.siswatibible.SettingsFragment;

public final class TypefaceClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 opens the dialog, 1 to 14 each map to one face, and any
     * other value selects serif.
     */
    public final int variant;
    /**
     * Written with apply, so the preference is saved asynchronously while the in-memory BibleBooks
     * fields change at once.
     */
    public final SharedPreferences preferences;
    /**
     * Supplies the Context for assets and dialogs and the activity for ads. It must be attached
     * when a click arrives, since requireContext and requireActivity throw otherwise.
     */
    public final SettingsFragment settingsFragment;

    public TypefaceClickListener(SharedPreferences sharedPreferences, SettingsFragment settingsFragment, int i) {
        this.variant = i;
        this.preferences = sharedPreferences;
        this.settingsFragment = settingsFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0: {
                SettingsFragment fragment = this.settingsFragment;
                SharedPreferences sharedPref = this.preferences;
                // Each button gets its own ShowOptionClickListener carrying the choice, because
                // that listener ignores the button index.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext());
                builder.setIcon(R.drawable.settings);
                builder.setTitle("Choose your option");
                builder.setMessage("Please choose the option/ language you want to use for this bible app.\n You can choose Siswati only, English only or Both at once.\n Thank you");
                // The positive button maps to both languages through the two-argument constructor,
                // the negative button to Siswati only (1) and the neutral button to English only
                // (2).
                builder.setPositiveButton("Both", new ShowOptionClickListener(fragment, sharedPref));
                builder.setNegativeButton("Siswati only", new ShowOptionClickListener(sharedPref, fragment, 1));
                builder.setNeutralButton("English Only", new ShowOptionClickListener(sharedPref, fragment, 2));
                AlertDialog create = builder.create();
                // The show listener is attached before show, so the first display already has the
                // enlarged message text.
                create.setOnShowListener(new DialogTextSizeListener(create, 0));
                // Tapping outside or pressing back dismisses the dialog without a choice, leaving
                // the current settings as they are.
                create.setCancelable(true);
                create.show();
                return;
            }
            case 1: {
                SettingsFragment fragment = this.settingsFragment;
                SharedPreferences sharedPref = this.preferences;
                BibleBooks.selectedVerse = 1;
                // createFromAsset loads the font file from the app's assets on each click; a
                // missing file throws instead of falling back.
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/ACaslonPro-Semibold.otf");
                sharedPref.edit().putInt("typefaceno", 1).apply();
                // Here the ad is requested after the font is saved. Variants 4, 8, 13, 14 and the
                // default request it first, while 2, 3, 5 to 7 and 9 to 12 request none.
                BibleBooks.showInterstitialAd(fragment.requireActivity());
                return;
            }
            case 2: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.selectedVerse = 2;
                // The preference is written before the typeface loads, so if loading throws, the
                // saved number already points at this face.
                sharedPref.edit().putInt("typefaceno", 2).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/CarterOne-Regular.ttf");
                return;
            }
            case 3: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.selectedVerse = 3;
                sharedPref.edit().putInt("typefaceno", 3).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/EBGaramond-Bold.ttf");
                return;
            }
            case 4: {
                SettingsFragment fragment = this.settingsFragment;
                SharedPreferences sharedPref = this.preferences;
                // The ad is requested before the choice is recorded, so the ad call still runs if
                // the later font load throws.
                BibleBooks.showInterstitialAd(fragment.requireActivity());
                BibleBooks.selectedVerse = 4;
                sharedPref.edit().putInt("typefaceno", 4).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/GenBkBasI.ttf");
                return;
            }
            case 5: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.selectedVerse = 5;
                sharedPref.edit().putInt("typefaceno", 5).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/GentiumBasic-Bold.ttf");
                return;
            }
            case 6: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.selectedVerse = 6;
                sharedPref.edit().putInt("typefaceno", 6).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/NunitoSans-ExtraBold.ttf");
                return;
            }
            case 7: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.selectedVerse = 7;
                sharedPref.edit().putInt("typefaceno", 7).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/NunitoSans-SemiBold.ttf");
                return;
            }
            case 8: {
                SettingsFragment fragment = this.settingsFragment;
                SharedPreferences sharedPref = this.preferences;
                BibleBooks.showInterstitialAd(fragment.requireActivity());
                BibleBooks.selectedVerse = 8;
                sharedPref.edit().putInt("typefaceno", 8).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/OpenSans-ExtraBold.ttf");
                return;
            }
            case 9: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.selectedVerse = 9;
                sharedPref.edit().putInt("typefaceno", 9).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/OpenSans-SemiBold.ttf");
                return;
            }
            case 10: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.selectedVerse = 10;
                sharedPref.edit().putInt("typefaceno", 10).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/Roboto-Medium.ttf");
                return;
            }
            case 11: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.selectedVerse = 11;
                sharedPref.edit().putInt("typefaceno", 11).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/sanfranciscodisplay-light-webfont.ttf");
                return;
            }
            case 12: {
                SharedPreferences sharedPref = this.preferences;
                SettingsFragment fragment = this.settingsFragment;
                BibleBooks.selectedVerse = 12;
                sharedPref.edit().putInt("typefaceno", 12).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/sanfranciscodisplay-medium-webfont.ttf");
                return;
            }
            case 13: {
                SettingsFragment fragment = this.settingsFragment;
                SharedPreferences sharedPref = this.preferences;
                BibleBooks.showInterstitialAd(fragment.requireActivity());
                BibleBooks.selectedVerse = 13;
                sharedPref.edit().putInt("typefaceno", 13).apply();
                BibleBooks.typeface = Typeface.createFromAsset(fragment.requireContext().getAssets(), "fonts/SourceSansPro-Italic.ttf");
                return;
            }
            case 14: {
                SettingsFragment fragment = this.settingsFragment;
                SharedPreferences sharedPref = this.preferences;
                BibleBooks.showInterstitialAd(fragment.requireActivity());
                // Variant 14 stores 15 because DefaultTypefaceClickListener stores 14, 16 and 18,
                // so numbers from the two listeners never coincide.
                BibleBooks.selectedVerse = 15;
                sharedPref.edit().putInt("typefaceno", 15).apply();
                // Built-in faces need no asset loading, so this branch and the default cannot fail
                // on a missing file.
                BibleBooks.typeface = Typeface.DEFAULT_BOLD;
                return;
            }
            default: {
                SettingsFragment fragment = this.settingsFragment;
                SharedPreferences sharedPref = this.preferences;
                BibleBooks.showInterstitialAd(fragment.requireActivity());
                // Any variant above 14, or a negative one, lands here and stores 17 with the serif
                // face.
                BibleBooks.selectedVerse = 17;
                sharedPref.edit().putInt("typefaceno", 17).apply();
                BibleBooks.typeface = Typeface.SERIF;
                return;
            }
        }
    }

    /**
     * Sets the same fields as the first constructor; only the argument order differs, with the
     * fragment first.
     */
    public TypefaceClickListener(SettingsFragment settingsFragment, SharedPreferences sharedPreferences, int i) {
        this.variant = i;
        this.settingsFragment = settingsFragment;
        this.preferences = sharedPreferences;
    }
}
