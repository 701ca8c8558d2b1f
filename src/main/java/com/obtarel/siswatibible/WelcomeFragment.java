/*
 * Sets up the app's welcome screen: it applies the saved light or dark theme, builds the view
 * binding by hand, loads a banner ad, and shows one verse chosen once per day in a single-column
 * list. The options menu opens the two testaments, other screens and outside links, and switches
 * the theme by restarting the activity. Most settings live in SharedPreferences, and onViewCreated
 * copies text-size and font choices into static fields of BibleBooks before the list is filled.
 * onCreateView must run before onViewCreated, because the latter reads the binding and the ad view
 * that only exist once the layout is inflated.
 */
package com.obtarel.siswatibible;

import listeners.LoadVersesCoroutine;
import listeners.OwnerProducerLambda;
import listeners.WelcomeButtonListener;

import binding.FragmentBinding;

import app.bible.BibleBooks;
import adapter.VerseAdapter;

import producers.FactoryProducerLambda;

import models.SharedViewModel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleKt;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WelcomeFragment extends Fragment {

    /**
     * Built lazily through the fragment view-model helpers, so the SharedViewModel is only created
     * on the first getValue() call, which here happens in the two testament menu branches.
     */
    public final Lazy viewModel;
    public FragmentBinding binding;
    /**
     * Starts at 0 and is overwritten in onCreate from the "Theme" preference; the light and dark
     * menu branches also assign it.
     */
    public int themeId;
    /**
     * Fixed at construction, but only persisted and used when onViewCreated finds that the stored
     * day differs from today.
     */
    public final int randomVerseIndex;
    public RecyclerView recyclerView;

    public final Uri whatsappUri = Uri.parse("https://wa.me/+10000000000");
    public final Uri websiteUri = Uri.parse("https://website.example");
    public final Uri telegramUri = Uri.parse("https://t.me/+INVITE_CODE");
    public final Uri developerStoreUri = Uri.parse("https://play.google.com/store/search?q=pub:Example Publisher&c=apps");
    public final Uri appStoreUri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.siswatibible");
    public AdView adView;
    /**
     * Preference file that holds the "Theme" and "color" keys; the daily verse and the ad
     * timestamp use other preference files.
     */
    public final String sharedPrefsName = "sharedPrefs";

    public WelcomeFragment() {
        // A mutable list is needed because Collections.shuffle reorders in place; values that
        // appear more than once in the array are proportionally more likely to be picked.
        final List<Integer> randomNumbers = CollectionsKt.toMutableList(ArraysKt.asList(new Integer[]{28069,27970,28249,18419,18120,17708,17723,18540,17673,29443,29447,29396,30565,30608,30588,30549,17820,18678,30625,17760,28080,28015,30375,18462,18465,5735,14101,14240,14298,14356,16076,14397,5861,22692,30545,19647,15701,30629,26393,26703,26046,26321,26690,30611,26055,30639,26713,30602,30622,30615,30596,30639,30602,26684,26682,26665,30550,26124,26153,26143,26157,26510,16459,26057,28092,26675,23789,26760,26713,27991,24148,28317,26137}));
        Collections.shuffle(randomNumbers);
        // Shuffling and then taking the first element gives each list position the same chance of
        // being chosen; the list is never empty, so first() cannot throw.
        this.randomVerseIndex = CollectionsKt.first(randomNumbers);
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SharedViewModel.class), new OwnerProducerLambda(this, 12), new OwnerProducerLambda(this, 13), new FactoryProducerLambda(this, 8));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set on the activity before super.onCreate, reading "Theme" from the same
        // private preference file that the menu branches write.
        Context context = this.requireActivity();
        SharedPreferences preferences = context.getSharedPreferences(this.sharedPrefsName, Context.MODE_PRIVATE);
        FragmentActivity activity;
        int theme;
        // The stored Integer is compared with a String, so the first branch never runs
        if (Integer.valueOf(preferences.getInt("Theme", 1)).equals("")) {
            activity = this.getActivity();
            theme = R.style.AppTheme;
        } else {
            activity = this.getActivity();
            theme = this.requireActivity().getSharedPreferences(this.sharedPrefsName, Context.MODE_PRIVATE).getInt("Theme", 1);
        }
        // Only a stored 0 selects AppTheme_Light; the default 1, the value the dark branch writes,
        // or any other number selects AppTheme.
        activity.setTheme(theme == 0 ? R.style.AppTheme_Light : R.style.AppTheme);

        super.onCreate(savedInstanceState);
        this.setHasOptionsMenu(true);
        // Passing themeId as the default keeps its current value (0 on a fresh fragment) when no
        // "Theme" key has been saved yet.
        themeId = this.requireActivity().getSharedPreferences(this.sharedPrefsName, Context.MODE_PRIVATE).getInt("Theme", themeId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = this.requireContext();
        // The interstitial is requested again every time the view is created, not only once per
        // fragment.
        BibleBooks.loadInterstitialAd(context);
        View root = inflater.inflate(R.layout.fragment_welcome, container, false);

        // index always holds the ID of the view being checked, so when a lookup fails the
        // exception names the first missing view; for example, if adView and imageView exist but
        // openButton does not, index is R.id.openButton.
        int index = R.id.adView;

        if (ViewBindings.findChildViewById(root, R.id.adView) != null) {
            index = R.id.imageView;

            if (ViewBindings.findChildViewById(root, R.id.imageView) != null) {
                index = R.id.openButton;
                Button openButton;
                if ((openButton = (Button) ViewBindings.findChildViewById(root, R.id.openButton)) != null) {
                    index = R.id.randVerse;

                    Button random;
                    if ((random = (Button) ViewBindings.findChildViewById(root, R.id.randVerse)) != null) {
                        index = R.id.recyclerView;
                        RecyclerView recycler;
                        if ((recycler = (RecyclerView) ViewBindings.findChildViewById(root, R.id.recyclerView)) != null) {
                            index = R.id.title;

                            if (ViewBindings.findChildViewById(root, R.id.title) != null) {
                                // The cast requires the layout root to be a ConstraintLayout; only
                                // the two buttons and the RecyclerView are kept in the binding,
                                // while the other views are only checked for presence.
                                ConstraintLayout layout = (ConstraintLayout) root;
                                this.binding = new FragmentBinding(layout, openButton, random, recycler, 2);
                                return layout;
                            }
                        }
                    }
                }
            }
        }

        String resourceName = root.getResources().getResourceName(index);

        // Resource names have the form "package:id/entry", for example
        // "com.obtarel.siswatibible:id/title".
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // All four intents are built on every call, before the selected item is known.
        Intent telegramIntent = new Intent("android.intent.action.VIEW", this.telegramUri);
        Intent whatsappIntent = new Intent("android.intent.action.VIEW", this.whatsappUri);
        Intent developerStoreIntent = new Intent("android.intent.action.VIEW", this.developerStoreUri);
        Intent appStoreIntent = new Intent("android.intent.action.VIEW", this.appStoreUri);

        int itemId = item.getItemId();

        // Both testament branches navigate to the same destination and differ only in the book
        // name left in BibleBooks.selectedBook for the next screen to read.
        if (itemId == R.id.menu_item_genesis_to_malachi) {
            // The selection and the testament's first book are set before navigation starts.
            ((SharedViewModel) this.viewModel.getValue()).setSelection("Rookie");
            BibleBooks.selectedBook = "Genesis";
            NavHostFragment.findNavController(this).navigate(R.id.action_welcome_screen_to_verse, (Bundle) null);
            return true;
        }
        if (itemId == R.id.menu_item_matthew_to_revelation) {
            ((SharedViewModel) this.viewModel.getValue()).setSelection("Rookie");
            BibleBooks.selectedBook = "Matthew";
            NavHostFragment.findNavController(this).navigate(R.id.action_welcome_screen_to_verse, (Bundle) null);
            return true;
        }
        // Navigation is skipped when the fragment has no view, yet the item is still reported as
        // handled by returning true.
        if (itemId == R.id.menu_item_toplist) {
            View currentView = this.getView();

            if (currentView != null) {
                Navigation.findNavController(currentView).navigate(R.id.action_welcome_screen_to_toplst, (Bundle) null);
            }
            return true;
        }
        // startActivity is only attempted while the fragment is attached to a context; if no app
        // can handle the link, the platform throws ActivityNotFoundException, which is not caught
        // here.
        if (itemId == R.id.menu_item_telegram) {
            Context context;
            if ((context = this.getContext()) != null) {
                context.startActivity(telegramIntent);
            }

            return true;
        }
        if (itemId == R.id.menu_item_reminder) {
            View currentView = this.getView();
            if (currentView != null) {
                Navigation.findNavController(currentView).navigate(R.id.action_welcome_screen_to_notificationActivity, (Bundle) null);
            }

            return true;
        }
        if (itemId == R.id.menu_item_webpage) {
            Context context;
            Intent aboutDev = new Intent(Intent.ACTION_VIEW, this.websiteUri);
            if ((context = this.getContext()) != null) {
                context.startActivity(aboutDev);
            }

            return true;
        }
        if (itemId == R.id.menu_item_android_store) {
            Context context;
            if ((context = this.getContext()) != null) {
                context.startActivity(appStoreIntent);
            }

            return true;
        }
        if (itemId == R.id.menu_item_about) {
            View currentView = this.getView();
            if (currentView != null) {
                Navigation.findNavController(currentView).navigate(R.id.action_welcome_screen_about, (Bundle) null);
            }

            return true;
        }
        if (itemId == R.id.menu_item_other_apps) {
            Context context;
            if ((context = this.getContext()) != null) {
                context.startActivity(developerStoreIntent);
            }

            return true;
        }

        String prefsName = this.sharedPrefsName;

        // The activity is finished and started again so the new instance passes through onCreate,
        // where the "Theme" value saved just below is applied.
        if (itemId == R.id.menu_item_light) {
            Activity activity = this.getActivity();
            activity.finish();
            activity.startActivity(new Intent(activity, activity.getClass()));
            themeId = 0;
            InterstitialAd interstitialAd = BibleBooks.interstitialAd;

            SharedPreferences sharedPreferences = this.requireActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // Writes 0, the only value that onCreate maps to the light style; "color" stores a
            // color resource ID, which onViewCreated reads back.
            editor.putInt("Theme", 0);
            editor.putInt("color", R.color.colorLight);
            editor.apply();
            return true;
        }
        if (itemId == R.id.menu_item_dark) {
            Activity activity = this.getActivity();
            activity.finish();
            activity.startActivity(new Intent(activity, activity.getClass()));
            themeId = 5;
            InterstitialAd interstitialAd = BibleBooks.interstitialAd;

            SharedPreferences sharedPreferences = this.requireActivity().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The stored value is 1 while themeId is set to 5, so after a restart onCreate reloads
            // themeId as 1 from preferences.
            editor.putInt("Theme", 1);
            editor.putInt("color", R.color.colorDark);
            editor.apply();
            return true;
        }
        // Any item not matched above, including IDs from other menus, is passed to the default
        // handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


        // Records the current time in milliseconds in the "Ads" preference file each time this
        // view is created.
        requireActivity().getSharedPreferences("Ads", Context.MODE_PRIVATE).edit().putLong("checkDate", System.currentTimeMillis()).apply();

        int themeColor = this.requireActivity().getSharedPreferences(sharedPrefsName, Context.MODE_PRIVATE).getInt("color", R.color.colorDark);
        InterstitialAd interstitialAd = BibleBooks.interstitialAd;

        View foundAdView = view.findViewById(R.id.adView);
        this.adView = (AdView) foundAdView;

        AdRequest adRequest;
        adRequest = new AdRequest.Builder().build();

        // The banner load is asynchronous; adView is kept in a field so onDestroyView can destroy
        // it.
        this.adView.loadAd(adRequest);

        // A new random verse is picked once per day; otherwise the stored one is reused
        int verseNumber;
        // LocalDate.toString gives an ISO yyyy-MM-dd string, so comparing strings compares
        // calendar days in the device's default time zone.
        SharedPreferences prefs = this.requireActivity().getSharedPreferences("com.example.siswatibible", Context.MODE_PRIVATE);
        String savedDay = prefs.getString("day", "");
        String today = LocalDate.now().toString();

        // On the first run savedDay is "", which never equals today, so the else branch stores
        // today and randomVerseIndex; later views on the same day reuse "verseNo", and its default
        // of 0 is only returned if that key is missing.
        if (today.equals(savedDay)) {
            verseNumber = prefs.getInt("verseNo", 0);
        } else {
            prefs.edit().putString("day", today).apply();
            prefs.edit().putInt("verseNo", verseNumber = this.randomVerseIndex).apply();
        }

        // These statics are filled before the adapter and the loading coroutine are created, so
        // the code that uses them sees the saved settings; the defaults are 3, 22 and 14.
        BibleBooks.textSize = prefs.getInt("showOption", 3);
        BibleBooks.selectedChapter = prefs.getInt("textSize", 22);
        BibleBooks.selectedVerse = prefs.getInt("typefaceno", 14);

        // The default of 14 maps to Typeface.DEFAULT; values 1 to 12 load a font from the app's
        // assets, 14 to 18 use built-in typefaces, and 13 or any number outside 1 to 18 falls
        // through to the SourceSansPro italic asset.
        BibleBooks.typeface = switch (BibleBooks.selectedVerse) {
            case 1 -> Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/ACaslonPro-Semibold.otf");
            case 2 -> Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/CarterOne-Regular.ttf");
            case 3 -> Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/EBGaramond-Bold.ttf");
            case 4 -> Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/GenBkBasI.ttf");
            case 5 -> Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/GentiumBasic-Bold.ttf");
            case 6 -> Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/NunitoSans-ExtraBold.ttf");
            case 7 -> Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/NunitoSans-SemiBold.ttf");
            case 8 -> Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/OpenSans-ExtraBold.ttf");
            case 9 -> Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/OpenSans-SemiBold.ttf");
            case 10 ->
                    Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/Roboto-Medium.ttf");
            case 11 ->
                    Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/sanfranciscodisplay-light-webfont.ttf");
            case 12 ->
                    Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/sanfranciscodisplay-medium-webfont.ttf");
            case 14 -> Typeface.DEFAULT;
            case 15 -> Typeface.DEFAULT_BOLD;
            case 16 -> Typeface.MONOSPACE;
            case 17 -> Typeface.SANS_SERIF;
            case 18 -> Typeface.SERIF;
            default ->
                    Typeface.createFromAsset(this.requireContext().getAssets(), "fonts/SourceSansPro-Italic.ttf");
        };



        // binding was set in onCreateView and stays non-null until onDestroyView clears it.
        RecyclerView recycler = this.binding.recyclerView;
        this.recyclerView = recycler;

        VerseAdapter rvAdapter = new VerseAdapter();
        // A GridLayoutManager with a span count of 1 lays the items out in a single column.
        recycler.setLayoutManager(new GridLayoutManager(this.requireContext(), 1));
        this.recyclerView.setAdapter(rvAdapter);

        // The coroutine runs in the fragment's lifecycle scope, which is cancelled when the
        // fragment, not just its view, is destroyed; it receives the day's verse number and the
        // adapter it fills.
        BuildersKt.launch(LifecycleKt.getCoroutineScope(this.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadVersesCoroutine(this, verseNumber, rvAdapter, null));


        FragmentBinding currentBinding = this.binding;

        // Both buttons use the same listener class, constructed with different integer arguments.
        currentBinding.openButton.setOnClickListener(new WelcomeButtonListener(this, 0));
        currentBinding.randomVerseButton.setOnClickListener(new WelcomeButtonListener(this, 1));

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Called because onCreate enabled setHasOptionsMenu; the items inflated here are the ones
        // dispatched in onOptionsItemSelected.
        inflater.inflate(R.menu.main_menu, menu);
        menu.findItem(R.id.menu_item_matthew_to_revelation);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding and the banner are dropped here to avoid
        // holding on to a destroyed view hierarchy.
        this.binding = null;
        // Relies on onViewCreated having assigned adView; the field is then cleared so a destroyed
        // banner is not kept.
        this.adView.destroy();
        this.adView = null;
    }
}
