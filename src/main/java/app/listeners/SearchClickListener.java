/*
 * On a click, copies the search box's current text into a Bundle under "query" and navigates to
 * the search results.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.navigation.Navigation;

import bindings.SearchBinding;

import com.obtarel.siswatibible.R;
import com.obtarel.siswatibible.ToSearchFragment;

/** The search button: opens SearchFragment with the typed text as its "query". */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchBinding binding;
    public final ToSearchFragment fragment;
    public final View view;

    public SearchClickListener(SearchBinding binding, ToSearchFragment fragment, View view) {
        this.binding = binding;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onClick(View button) {
        Bundle arguments = new Bundle();
        // The text is read at click time, so an empty box sends "" rather than no argument.
        arguments.putString("query", binding.searchText.getText().toString());
        // Finds the controller from the stored view, not the clicked button.
        Navigation.findNavController(view).navigate(R.id.action_toSearchFragment_to_search, arguments);
    }
}
