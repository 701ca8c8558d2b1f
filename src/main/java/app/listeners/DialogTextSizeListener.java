/*
 * Enlarges an AlertDialog's message text once the dialog is shown, finding the platform message
 * view and sizing it to 18 scaled pixels; both variant branches do the same.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.TextView;

public final class DialogTextSizeListener implements DialogInterface.OnShowListener {
    public final int variant;
    public final AlertDialog dialog;

    public DialogTextSizeListener(AlertDialog alertDialog, int i) {
        this.variant = i;
        this.dialog = alertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        AlertDialog alertDialog = this.dialog;
        switch (this.variant) {
            case 0: {
                // android.R.id.message
                TextView textView = (TextView) alertDialog.findViewById(16908299);
                // A dialog without a message view is left unchanged.
                if (textView != null) {
                    // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size follows the user's font
                    // scale.
                    textView.setTextSize(2, 18.0f);
                    return;
                }
                return;
            }
            default: {
                TextView textView = (TextView) alertDialog.findViewById(16908299);
                if (textView != null) {
                    textView.setTextSize(2, 18.0f);
                    return;
                }
                return;
            }
        }
    }
}
