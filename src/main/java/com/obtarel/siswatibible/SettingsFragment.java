/*
 * Builds and drives a settings screen. onCreateView inflates the layout, checks that every
 * required child view exists and packs them into a SettingsBinding. onViewCreated then loads a
 * banner ad, asks BibleBooks to load an interstitial, and copies current values from BibleBooks
 * static fields into the seek bar, its value label, one of eighteen radio buttons and the
 * show-mode text. Each control then gets a listener that receives the fragment's
 * SharedPreferences, so changes go through those listener classes rather than through this
 * fragment. The binding and the banner are held only between onCreateView and onDestroyView, which
 * clears both.
 */
package com.obtarel.siswatibible;

import app.listeners.DefaultTypefaceClickListener;
import app.listeners.TextSizeSeekListener;
import app.listeners.TypefaceClickListener;

import runtime.Checks;

import app.bible.BibleBooks;

import databinding.SettingsBinding;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class SettingsFragment extends Fragment {
   /**
    * Holds the views found in onCreateView and is null before that call and after onDestroyView,
    * so every use in onViewCreated re-reads the field and passes it through Checks.checkNotNull
    * first.
    */
   public SettingsBinding binding;
   /**
    * The binding does not keep the AdView, so onViewCreated looks it up again by id; onDestroyView
    * destroys it and nulls the field.
    */
   public AdView adView;

   /**
    * Returns the inflated root only when all required views exist, and otherwise throws a
    * NullPointerException naming the first missing id. The inflater is called with attachToParent
    * false, leaving the fragment manager to add the view to the container.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Checks.checkParameterIsNotNull(inflater, "inflater");
      View root = inflater.inflate(R.layout.fragment_settings, container, false);
      // Required child views are looked up in turn; the first missing one is reported after the block.
      int missingId = R.id.adViewSettings;
      // Each step stores the id it is about to check before the lookup, so a break leaves
      // missingId pointing at the absent view. For example, if fontButton5 is missing, the block
      // stops with missingId equal to R.id.fontButton5 and buttons 6 to 18 are never looked up.
      lookup: {
         // The ad view only has to exist here; it is not passed to SettingsBinding.
         if ((AdView) ViewBindings.findChildViewById(root, missingId) == null) break lookup;
         missingId = R.id.fontButton1;
         RadioButton radioButton1 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton1 == null) break lookup;
         missingId = R.id.fontButton2;
         RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton2 == null) break lookup;
         missingId = R.id.fontButton3;
         RadioButton radioButton3 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton3 == null) break lookup;
         missingId = R.id.fontButton4;
         RadioButton radioButton4 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton4 == null) break lookup;
         missingId = R.id.fontButton5;
         RadioButton radioButton5 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton5 == null) break lookup;
         missingId = R.id.fontButton6;
         RadioButton radioButton6 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton6 == null) break lookup;
         missingId = R.id.fontButton7;
         RadioButton radioButton7 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton7 == null) break lookup;
         missingId = R.id.fontButton8;
         RadioButton radioButton8 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton8 == null) break lookup;
         missingId = R.id.fontButton9;
         RadioButton radioButton9 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton9 == null) break lookup;
         missingId = R.id.fontButton10;
         RadioButton radioButton10 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton10 == null) break lookup;
         missingId = R.id.fontButton11;
         RadioButton radioButton11 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton11 == null) break lookup;
         missingId = R.id.fontButton12;
         RadioButton radioButton12 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton12 == null) break lookup;
         missingId = R.id.fontButton13;
         RadioButton radioButton13 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton13 == null) break lookup;
         missingId = R.id.fontButton14;
         RadioButton radioButton14 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton14 == null) break lookup;
         missingId = R.id.fontButton15;
         RadioButton radioButton15 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton15 == null) break lookup;
         missingId = R.id.fontButton16;
         RadioButton radioButton16 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton16 == null) break lookup;
         missingId = R.id.fontButton17;
         RadioButton radioButton17 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton17 == null) break lookup;
         missingId = R.id.fontButton18;
         RadioButton radioButton18 = (RadioButton) ViewBindings.findChildViewById(root, missingId);
         if (radioButton18 == null) break lookup;
         // fontLabel and sizeLabel must exist, but they are not kept in the binding.
         missingId = R.id.fontLabel;
         if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break lookup;
         missingId = R.id.sizeLabel;
         if ((TextView) ViewBindings.findChildViewById(root, missingId) == null) break lookup;
         missingId = R.id.showModeText;
         TextView showModeText = (TextView) ViewBindings.findChildViewById(root, missingId);
         if (showModeText == null) break lookup;
         missingId = R.id.textSizeSeekBar;
         SeekBar textSizeSeekBar = (SeekBar) ViewBindings.findChildViewById(root, missingId);
         if (textSizeSeekBar == null) break lookup;
         missingId = R.id.textSizeValue;
         TextView textSizeValue = (TextView) ViewBindings.findChildViewById(root, missingId);
         if (textSizeValue == null) break lookup;
         // The cast requires the layout root to be a ConstraintLayout; any other root type makes
         // it throw ClassCastException.
         ConstraintLayout layout = (ConstraintLayout) root;
         // The argument order has to match SettingsBinding's constructor. The two labels and the
         // ad view checked above are left out.
         this.binding = new SettingsBinding(layout, radioButton1, radioButton2, radioButton3, radioButton4,
               radioButton5, radioButton6, radioButton7, radioButton8, radioButton9, radioButton10,
               radioButton11, radioButton12, radioButton13, radioButton14, radioButton15, radioButton16,
               radioButton17, radioButton18, showModeText, textSizeSeekBar, textSizeValue);
         Checks.checkExpressionValueIsNotNull(layout, "getRoot(...)");
         return layout;
      }
      // getResourceName turns the numeric id into its resource name, so the exception message
      // names the missing view instead of a bare number.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Fragment lifecycle order runs this after onCreateView, so binding is already set when the
    * first checkNotNull runs. Reads the shared display state from BibleBooks and wires every
    * control to a listener.
    */
   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Checks.checkParameterIsNotNull(view, "view");
      super.onViewCreated(view, savedInstanceState);
      // findViewById searches the hierarchy passed in, which is the root returned by onCreateView.
      View view2 = view.findViewById(R.id.adViewSettings);
      Checks.checkExpressionValueIsNotNull(view2, "findViewById(...)");
      this.adView = (AdView)view2;
      AdRequest adRequest = (new AdRequest.Builder()).build();
      Checks.checkExpressionValueIsNotNull(adRequest, "build(...)");
      AdView adView = this.adView;
      // The cast result was already checked as non-null above, so this branch is a second guard on
      // the field. throwNotInitialized is followed by throw null so that the branch cannot fall
      // through.
      if (adView == null) {
         Checks.throwNotInitialized("mAdView");
         throw null;
      }

      adView.loadAd(adRequest);
      // requireContext throws IllegalStateException if the fragment is not attached; here it
      // supplies the context for BibleBooks.loadInterstitialAd.
      Context context = this.requireContext();
      Checks.checkExpressionValueIsNotNull(context, "requireContext(...)");
      BibleBooks.loadInterstitialAd(context);
      // Mode 0 is Context.MODE_PRIVATE, so only this app can read the file. The same
      // SharedPreferences instance is handed to every listener created below.
      SharedPreferences sharedPreferences = this.requireActivity().getSharedPreferences("com.example.siswatibible", 0);
      Checks.checkExpressionValueIsNotNull(sharedPreferences, "getSharedPreferences(...)");
      SettingsBinding currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      // The seek bar position and the number shown next to it both come from
      // BibleBooks.selectedChapter, so they start in agreement; a value of 20, for example, sets
      // progress 20 and shows the text "20".
      currentBinding.textSizeSeekBar.setProgress(BibleBooks.selectedChapter);
      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.textSizeValue.setText(String.valueOf(BibleBooks.selectedChapter));
      // BibleBooks.selectedVerse picks which of the eighteen buttons starts checked, so a value of
      // 7 checks variantButton7. Any value outside 1 to 18 matches no case and leaves every button
      // in the state the layout gave it.
      switch(BibleBooks.selectedVerse) {
      case 1:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton1.setChecked(true);
         break;
      case 2:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton2.setChecked(true);
         break;
      case 3:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton3.setChecked(true);
         break;
      case 4:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton4.setChecked(true);
         break;
      case 5:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton5.setChecked(true);
         break;
      case 6:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton6.setChecked(true);
         break;
      case 7:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton7.setChecked(true);
         break;
      case 8:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton8.setChecked(true);
         break;
      case 9:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton9.setChecked(true);
         break;
      case 10:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton10.setChecked(true);
         break;
      case 11:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton11.setChecked(true);
         break;
      case 12:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton12.setChecked(true);
         break;
      case 13:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton13.setChecked(true);
         break;
      case 14:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton14.setChecked(true);
         break;
      case 15:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton15.setChecked(true);
         break;
      case 16:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton16.setChecked(true);
         break;
      case 17:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton17.setChecked(true);
         break;
      case 18:
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         currentBinding.variantButton18.setChecked(true);
      }

      // BibleBooks.textSize picks the show-mode label: 1 gives Siswati only and 2 gives English
      // only. Any other value, including 0 or a negative number, falls through to the Siswati and
      // English text.
      int showMode = BibleBooks.textSize;
      String str;
      if (showMode != 1) {
         if (showMode != 2) {
            currentBinding = this.binding;
            Checks.checkNotNull(currentBinding);
            currentBinding.showModeText.setText("Show:  Siswati & English");
         } else {
            currentBinding = this.binding;
            Checks.checkNotNull(currentBinding);
            str = "Show: English Only";
            currentBinding.showModeText.setText(str);
         }
      } else {
         currentBinding = this.binding;
         Checks.checkNotNull(currentBinding);
         str = "Show: Siswati only";
         currentBinding.showModeText.setText(str);
      }

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      // TypefaceClickListener takes the fragment, the preferences and an index, and is built with
      // both argument orders below. The show-mode text uses index 0 and the buttons follow it, so
      // variantButton1 gets 1 and variantButton13 gets 13.
      currentBinding.showModeText.setOnClickListener(new TypefaceClickListener(this, sharedPreferences, 0));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton1.setOnClickListener(new TypefaceClickListener(this, sharedPreferences, 1));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton2.setOnClickListener(new TypefaceClickListener(sharedPreferences, this, 2));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton3.setOnClickListener(new TypefaceClickListener(sharedPreferences, this, 3));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton4.setOnClickListener(new TypefaceClickListener(this, sharedPreferences, 4));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton5.setOnClickListener(new TypefaceClickListener(sharedPreferences, this, 5));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton6.setOnClickListener(new TypefaceClickListener(sharedPreferences, this, 6));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton7.setOnClickListener(new TypefaceClickListener(sharedPreferences, this, 7));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton8.setOnClickListener(new TypefaceClickListener(this, sharedPreferences, 8));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton9.setOnClickListener(new TypefaceClickListener(sharedPreferences, this, 9));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton10.setOnClickListener(new TypefaceClickListener(sharedPreferences, this, 10));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton11.setOnClickListener(new TypefaceClickListener(sharedPreferences, this, 11));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton12.setOnClickListener(new TypefaceClickListener(sharedPreferences, this, 12));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton13.setOnClickListener(new TypefaceClickListener(this, sharedPreferences, 13));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      // Buttons 14, 16 and 18 use DefaultTypefaceClickListener with indices 0, 1 and 2 instead.
      // The TypefaceClickListener indices therefore skip them: variantButton15 gets 14 and
      // variantButton17 gets 15, which covers indices 0 to 15 with no gaps.
      currentBinding.variantButton14.setOnClickListener(new DefaultTypefaceClickListener(sharedPreferences, 0));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton15.setOnClickListener(new TypefaceClickListener(this, sharedPreferences, 14));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton16.setOnClickListener(new DefaultTypefaceClickListener(sharedPreferences, 1));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton17.setOnClickListener(new TypefaceClickListener(this, sharedPreferences, 15));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      currentBinding.variantButton18.setOnClickListener(new DefaultTypefaceClickListener(sharedPreferences, 2));

      currentBinding = this.binding;
      Checks.checkNotNull(currentBinding);
      // The seek bar listener gets the fragment and the preferences, the same pair the click
      // listeners receive.
      currentBinding.textSizeSeekBar.setOnSeekBarChangeListener(new TextSizeSeekListener(this, sharedPreferences));
   }

   /**
    * The binding is nulled before the banner is destroyed. Both fields stay null until the next
    * onCreateView and onViewCreated set them again.
    */
   @Override
   public final void onDestroyView() {
      // The fragment can outlive its view. Clearing the binding and destroying the banner stop it
      // from keeping destroyed views alive, and later stale use fails at checkNotNull.
      super.onDestroyView();
      this.binding = null;
      this.adView.destroy();
      this.adView = null;
   }
}
