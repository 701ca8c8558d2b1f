/*
 * Holds the welcome screen's root, its two buttons and its list, each set once by the constructor.
 */
package binding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of fragment_welcome that WelcomeFragment keeps. */
public final class FragmentBinding {
    public final ConstraintLayout root;
    public final Button openButton;
    public final Button randomVerseButton;
    public final RecyclerView recyclerView;

    /**
     * The kind argument is not stored.
     */
    public FragmentBinding(ConstraintLayout root, Button openButton, Button randomVerseButton, RecyclerView recyclerView, int kind) {
        this.root = root;
        this.openButton = openButton;
        this.randomVerseButton = randomVerseButton;
        this.recyclerView = recyclerView;
    }
}
