/*
 * Shows a search screen with a results list, a text field, a search button and a banner ad.
 * onCreateView checks that the views exist and binds them. onViewCreated loads the ad, stores the
 * list in recyclerView, adds row dividers and gives the button a SearchClickListener holding the
 * binding, the fragment and the root view. The options menu, enabled in onCreate, either navigates
 * away or reveals the search field and button while hiding the list.
 */
package com.obtarel.siswatibible;

import app.listeners.SearchClickListener;

import bindings.SearchBinding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import runtime.Checks;

public final class ToSearchFragment extends Fragment {
   /**
    * Set in onCreateView and nulled in onDestroyView; menu handling and onViewCreated read it
    * through Checks.checkNotNull.
    */
   public SearchBinding binding;
   /**
    * The same RecyclerView as binding.recyclerView, copied here in onViewCreated.
    */
   public RecyclerView recyclerView;
   public AdView adView;

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkParameterIsNotNull(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_search, container, false);
      // Required child views are looked up in turn; the first missing one is reported after the block.
      int missingId = R.id.adView;
      // As in the settings lookups, missingId is set before each search so that a break leaves it
      // naming the absent view. The ad view must exist but is not stored in SearchBinding.
      lookup: {
         if ((AdView) ViewBindings.findChildViewById(root, missingId) == null) break lookup;
         missingId = R.id.recyclerView;
         RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, missingId);
         if (recyclerView == null) break lookup;
         missingId = R.id.searchBut;
         Button searchBut = (Button) ViewBindings.findChildViewById(root, missingId);
         if (searchBut == null) break lookup;
         missingId = R.id.searchText;
         EditText searchText = (EditText) ViewBindings.findChildViewById(root, missingId);
         if (searchText == null) break lookup;
         ConstraintLayout layout = (ConstraintLayout) root;
         this.binding = new SearchBinding(layout, recyclerView, searchBut, searchText, 1);
         Checks.checkExpressionValueIsNotNull(layout, "getRoot(...)");
         return layout;
      }
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * action_finished consumes the event whether or not a view exists. It navigates only when
    * getView is non-null, because findNavController needs a view in the hierarchy.
    */
   @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Checks.checkParameterIsNotNull(item, "item");
        switch (item.getItemId()) {
            case R.id.action_finished:
                View view = getView();
                if (view != null) {
                    Navigation.findNavController(view).navigate(R.id.action_toSearchFragment_to_language, null);
                    return true;
                }
                return true;
            case R.id.action_message:
                return true;
            // Switches to input mode. The text field and button become visible, and the list is
            // set to GONE, so it takes no layout space until something shows it again.
            case R.id.action_search:
                SearchBinding current = this.binding;
                Checks.checkNotNull(current);
                EditText searchText = (EditText) current.searchText;
                Checks.checkExpressionValueIsNotNull(searchText, "searchText");
                searchText.setVisibility(View.VISIBLE);
                current = this.binding;
                Checks.checkNotNull(current);
                RecyclerView recyclerView = (RecyclerView) current.recyclerView;
                Checks.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
                recyclerView.setVisibility(View.GONE);
                current = this.binding;
                Checks.checkNotNull(current);
                Button searchBut = (Button) current.searchBut;
                Checks.checkExpressionValueIsNotNull(searchBut, "searchBut");
                searchBut.setVisibility(View.VISIBLE);
                return true;
            // Items not handled here go to the Fragment default.
            default:
                return super.onOptionsItemSelected(item);
        }
    }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      View view2 = view.findViewById(R.id.adView);
      Checks.checkExpressionValueIsNotNull(view2, "findViewById(...)");
      this.adView = (AdView)view2;
      AdRequest adRequest = (new AdRequest.Builder()).build();
      Checks.checkExpressionValueIsNotNull(adRequest, "build(...)");
      AdView adView = this.adView;
      if (adView == null) {
         Checks.throwNotInitialized("mAdView");
         throw null;
      }

      adView.loadAd(adRequest);
      SearchBinding current = this.binding;
      Checks.checkNotNull(current);
      RecyclerView recyclerView = (RecyclerView) current.recyclerView;
      Checks.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
      this.recyclerView = recyclerView;
      // The listener is given the binding object itself, not the field, so clearing the field
      // later does not change the reference it was given.
      current = this.binding;
      Checks.checkNotNull(current);
      ((Button) current.searchBut).setOnClickListener(new SearchClickListener(current, this, view));
      recyclerView = this.recyclerView;
      if (recyclerView == null) {
         Checks.throwNotInitialized("recyclerView");
         throw null;
      }

      // DividerItemDecoration with VERTICAL draws a separator line between rows of a vertically
      // laid-out list.
      recyclerView.addItemDecoration(new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL));
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Without this call, onCreateOptionsMenu and onOptionsItemSelected are never invoked for
      // this fragment.
      this.setHasOptionsMenu(true);
      Bundle arguments = this.getArguments();
      if (arguments != null) {
         arguments.getString("testament");
      }

   }

   @Override
   public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
      Checks.checkParameterIsNotNull(menu, "menu");
      Checks.checkParameterIsNotNull(inflater, "inflater");
      // Adds the search_menu items to the menu; selections then reach onOptionsItemSelected.
      inflater.inflate(R.menu.search_menu, menu);
      menu.findItem(R.id.action_search);
   }

   @Override
   public final void onDestroyView() {
      // Releases the destroyed views and the banner; later use of binding fails at checkNotNull.
      super.onDestroyView();
      this.binding = null;
      this.adView.destroy();
      this.adView = null;
   }
}
