/*
 * Holds the search screen's root, result list, search button and text box, each set once by the
 * constructor.
 */
package bindings;

import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** The views of the search screen's layout that ToSearchFragment keeps. */
public final class SearchBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    public final Button searchBut;
    public final EditText searchText;

    /**
     * The kind argument is not stored.
     */
    public SearchBinding(ConstraintLayout root, RecyclerView recyclerView, Button searchBut, EditText searchText, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.searchBut = searchBut;
        this.searchText = searchText;
    }
}
