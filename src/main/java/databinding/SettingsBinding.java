/*
 * Holds the settings screen's views in final fields, each set once by the constructor. These are
 * the root layout, eighteen radio buttons numbered 1 to 18, a show-mode label, and a seek bar
 * paired with the text that shows its value. Nothing is looked up, checked or wired here, so a
 * null passed in stays null.
 */
package databinding;

import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of the settings screen's layout that SettingsFragment and its listeners use. */
public final class SettingsBinding {
    public final ConstraintLayout root;
    /**
     * Each of the eighteen buttons has its own field, rather than an array. The number in each
     * field's name is that button's place in the constructor's argument list.
     */
    public final RadioButton variantButton1;
    public final RadioButton variantButton2;
    public final RadioButton variantButton3;
    public final RadioButton variantButton4;
    public final RadioButton variantButton5;
    public final RadioButton variantButton6;
    public final RadioButton variantButton7;
    public final RadioButton variantButton8;
    public final RadioButton variantButton9;
    public final RadioButton variantButton10;
    public final RadioButton variantButton11;
    public final RadioButton variantButton12;
    public final RadioButton variantButton13;
    public final RadioButton variantButton14;
    public final RadioButton variantButton15;
    public final RadioButton variantButton16;
    public final RadioButton variantButton17;
    public final RadioButton variantButton18;
    /**
     * The label for the show mode.
     */
    public final TextView showModeText;
    /**
     * The seek bar's value is shown by textSizeValue, the field below, which this class keeps but
     * does not update.
     */
    public final SeekBar textSizeSeekBar;
    public final TextView textSizeValue;

    /**
     * Arguments come in the order root, buttons 1 to 18, label, seek bar, value text. Because the
     * eighteen buttons share one type, swapping two of them compiles without error but silently
     * swaps which view each field holds.
     */
    public SettingsBinding(ConstraintLayout root,
            RadioButton variantButton1, RadioButton variantButton2, RadioButton variantButton3, RadioButton variantButton4,
            RadioButton variantButton5, RadioButton variantButton6, RadioButton variantButton7, RadioButton variantButton8,
            RadioButton variantButton9, RadioButton variantButton10, RadioButton variantButton11, RadioButton variantButton12,
            RadioButton variantButton13, RadioButton variantButton14, RadioButton variantButton15, RadioButton variantButton16,
            RadioButton variantButton17, RadioButton variantButton18,
            TextView showModeText, SeekBar textSizeSeekBar, TextView textSizeValue) {
        this.root = root;
        this.variantButton1 = variantButton1;
        this.variantButton2 = variantButton2;
        this.variantButton3 = variantButton3;
        this.variantButton4 = variantButton4;
        this.variantButton5 = variantButton5;
        this.variantButton6 = variantButton6;
        this.variantButton7 = variantButton7;
        this.variantButton8 = variantButton8;
        this.variantButton9 = variantButton9;
        this.variantButton10 = variantButton10;
        this.variantButton11 = variantButton11;
        this.variantButton12 = variantButton12;
        this.variantButton13 = variantButton13;
        this.variantButton14 = variantButton14;
        this.variantButton15 = variantButton15;
        this.variantButton16 = variantButton16;
        this.variantButton17 = variantButton17;
        this.variantButton18 = variantButton18;
        this.showModeText = showModeText;
        this.textSizeSeekBar = textSizeSeekBar;
        this.textSizeValue = textSizeValue;
    }
}
