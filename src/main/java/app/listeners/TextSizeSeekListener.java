/*
 * Tracks the text size slider on the settings screen. Each progress change shows and stores the
 * new size, and starting or stopping a drag shows a short toast.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.widget.SeekBar;
import android.widget.Toast;

import app.bible.BibleBooks;
import com.obtarel.siswatibible.SettingsFragment;
import databinding.SettingsBinding;

public final class TextSizeSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingsFragment settingsFragment;
    public final SharedPreferences preferences;

    public TextSizeSeekListener(SettingsFragment settingsFragment, SharedPreferences sharedPreferences) {
        this.settingsFragment = settingsFragment;
        this.preferences = sharedPreferences;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean fromUser) {
        // Progress is offset by 2, so slider 0 gives size 2 and progress 10 gives 12. The value
        // goes to the label, BibleBooks.selectedChapter and the "textSize" preference on every
        // change, whether or not the user made it.
        int newSize = i + 2;
        SettingsBinding settingsBinding = this.settingsFragment.binding;
        settingsBinding.textSizeValue.setText(String.valueOf(newSize));
        BibleBooks.selectedChapter = newSize;
        this.preferences.edit().putInt("textSize", newSize).apply();
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        // Drag start and drag end show the same toast; requireContext throws if the fragment is
        // detached.
        Toast.makeText(this.settingsFragment.requireContext(), "changing text", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        Toast.makeText(this.settingsFragment.requireContext(), "changing text", Toast.LENGTH_SHORT).show();
    }
}
