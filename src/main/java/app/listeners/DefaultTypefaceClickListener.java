/*
 * Click handler for three built-in typefaces chosen by variant: 0 is default, 1 is monospace and
 * any other value is serif. Each click stores a choice number in BibleBooks.selectedVerse and in
 * the "typefaceno" preference, then replaces the shared BibleBooks.typeface.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;

import app.bible.BibleBooks;

public final class DefaultTypefaceClickListener implements View.OnClickListener {
    public final int variant;
    public final SharedPreferences preferences;

    public DefaultTypefaceClickListener(SharedPreferences sharedPreferences, int i) {
        this.variant = i;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onClick(View view) {
        // TypefaceClickListener never stores 14, 16 or 18, so a saved value tells which listener
        // set it; for example, variant 2 stores 18 and selects serif.
        switch (this.variant) {
            case 0: {
                SharedPreferences sharedPref = this.preferences;
                BibleBooks.selectedVerse = 14;
                sharedPref.edit().putInt("typefaceno", 14).apply();
                BibleBooks.typeface = Typeface.DEFAULT;
                return;
            }
            case 1: {
                SharedPreferences sharedPref = this.preferences;
                BibleBooks.selectedVerse = 16;
                sharedPref.edit().putInt("typefaceno", 16).apply();
                BibleBooks.typeface = Typeface.MONOSPACE;
                return;
            }
            default: {
                SharedPreferences sharedPref = this.preferences;
                BibleBooks.selectedVerse = 18;
                sharedPref.edit().putInt("typefaceno", 18).apply();
                BibleBooks.typeface = Typeface.SERIF;
                return;
            }
        }
    }
}
