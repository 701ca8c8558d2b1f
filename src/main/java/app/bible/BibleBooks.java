/*
 * Holds app-wide static state and helpers: the current interstitial ad and its load and show
 * calls, the selected book, chapter and verse, display settings, shared lists, and conversions
 * between book names and the numbers 1 to 66. getBookNumber turns a typed English name into a
 * number, and getEnglishBookName and getSiswatiBookName turn a number back into a display name in
 * either language. Both switches treat any number outside 1 to 65 as entry 66. showInterstitialAd
 * does nothing until interstitialAd holds an ad, and playSound reads a shared preference on each
 * call before it plays anything.
 */
package app.bible;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

import kotlin.Pair;

/**
 * Every member is static, so all callers share one copy of this state for the life of the process.
 */
public abstract class BibleBooks {

    /**
     * Null until something assigns it; both loadInterstitialAd and showInterstitialAd check it for
     * null before using it.
     */
    public static InterstitialAd interstitialAd;

    /**
     * These start as an empty string and zeros; nothing in this class updates them, so they hold
     * whatever the rest of the app last wrote.
     */
    public static String selectedBook = "";
    public static int selectedChapter = 0;
    public static int selectedVerse = 0;

    /**
     * Null until assigned elsewhere, so readers must handle the unset case.
     */
    public static Typeface typeface;
    public static int textSize = 1;

    static {
        new ArrayList<>();
    }

    /**
     * Final only fixes the reference: the contents can still change, and being raw lists, callers
     * cast elements themselves.
     */
    public static final ArrayList bookmarks = new ArrayList<>();
    public static final ArrayList highlights = new ArrayList<>();
    public static final ArrayList notes = new ArrayList<>();
    /**
     * A single StringBuilder shared by all callers; this class never clears it.
     */
    public static final StringBuilder textBuilder = new StringBuilder();

    public static void loadInterstitialAd(Context context) {
        AdRequest adRequest = new AdRequest.Builder().build();

        // InterstitialAd.load is asynchronous and reports its result to InterstitialLoadCallback,
        // not through a return value.
        InterstitialAd.load(context,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, new InterstitialLoadCallback());
        // Runs straight after the load request, before that request can complete, so the
        // full-screen callback is attached only to an ad already stored in interstitialAd.
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenAdCallback());
        }
    }
    public static void showInterstitialAd(FragmentActivity fragment) {
        // With no ad stored, the call is skipped without error, so callers need not check first.
        if (interstitialAd != null) {
            interstitialAd.show(fragment);
            Log.d("WelcomeFragment", "interstitil ad showed full screen loaded");
        }
    }

    // Function to get the book number based on book name
    public static int getBookNumber(String bookName) {
        // Psalm and Psalms both map to 19, so the table has 67 entries for 66 books; keys are
        // lower case to match the lowercased lookup below.
        Pair[] aliases = {
                new Pair("genesis", 1),
                new Pair("exodus", 2),
                new Pair("leviticus", 3),
                new Pair("numbers", 4),
                new Pair("deuteronomy", 5),
                new Pair("joshua", 6),
                new Pair("judges", 7),
                new Pair("ruth", 8),
                new Pair("1 samuel", 9),
                new Pair("2 samuel", 10),
                new Pair("1 kings", 11),
                new Pair("2 kings", 12),
                new Pair("1 chronicles", 13),
                new Pair("2 chronicles", 14),
                new Pair("ezra", 15),
                new Pair("nehemiah", 16),
                new Pair("esther", 17),
                new Pair("job", 18),
                new Pair("psalm", 19),
                new Pair("psalms", 19),
                new Pair("proverbs", 20),
                new Pair("ecclesiastes", 21),
                new Pair("song of solomon", 22),
                new Pair("isaiah", 23),
                new Pair("jeremiah", 24),
                new Pair("lamentations", 25),
                new Pair("ezekiel", 26),
                new Pair("daniel", 27),
                new Pair("hosea", 28),
                new Pair("joel", 29),
                new Pair("amos", 30),
                new Pair("obadiah", 31),
                new Pair("jonah", 32),
                new Pair("micah", 33),
                new Pair("nahum", 34),
                new Pair("habakkuk", 35),
                new Pair("zephaniah", 36),
                new Pair("haggai", 37),
                new Pair("zechariah", 38),
                new Pair("malachi", 39),
                new Pair("matthew", 40),
                new Pair("mark", 41),
                new Pair("luke", 42),
                new Pair("john", 43),
                new Pair("acts", 44),
                new Pair("romans", 45),
                new Pair("1 corinthians", 46),
                new Pair("2 corinthians", 47),
                new Pair("galatians", 48),
                new Pair("ephesians",49),
                new Pair("philippians", 50),
                new Pair("colossians", 51),
                new Pair("1 thessalonians", 52),
                new Pair("2 thessalonians", 53),
                new Pair("1 timothy", 54),
                new Pair("2 timothy", 55),
                new Pair("titus", 56),
                new Pair("philemon", 57),
                new Pair("hebrews", 58),
                new Pair("james", 59),
                new Pair("1 peter", 60),
                new Pair("2 peter", 61),
                new Pair("1 john", 62),
                new Pair("2 john", 63),
                new Pair("3 john", 64),
                new Pair("jude",65),
                new Pair("revelation", 66)
        };
        // Rebuilt on every call; a repeated key would overwrite the earlier number instead of
        // adding an entry.
        LinkedHashMap<Object, Object> books = new LinkedHashMap<>(67);
        // The bound 67 must equal the array length: adding an alias without raising it drops the
        // last entries, and removing one throws ArrayIndexOutOfBoundsException.
        for (int index = 0; index < 67; index++) {
            Pair alias = aliases[index];
            books.put(alias.getFirst(), alias.getSecond());
        }
        // Locale.ROOT keeps lowercasing independent of the device language. Example: "1 Samuel"
        // becomes "1 samuel" and yields 9. A null bookName throws NullPointerException here.
        Integer number = (Integer) books.get(bookName.toLowerCase(Locale.ROOT));
        // Unknown names fall back to 1, so a misspelling such as "Genisis" gives the same result
        // as Genesis.
        return number != null ? number : 1;
    }

    /**
     * Each name here, lowercased, is a key in getBookNumber, so
     * getBookNumber(getEnglishBookName(n)) returns n for 1 to 66; 19 gives "Psalm", the singular
     * alias.
     */
    public static String getEnglishBookName(int bookNumber) {
        switch (bookNumber) {
            case 1:
                return "Genesis";
            case 2:
                return "Exodus";
            case 3:
                return "Leviticus";
            case 4:
                return "Numbers";
            case 5:
                return "Deuteronomy";
            case 6:
                return "Joshua";
            case 7:
                return "Judges";
            case 8:
                return "Ruth";
            case 9:
                return "1 Samuel";
            case 10:
                return "2 Samuel";
            case 11:
                return "1 Kings";
            case 12:
                return "2 Kings";
            case 13:
                return "1 Chronicles";
            case 14:
                return "2 Chronicles";
            case 15:
                return "Ezra";
            case 16:
                return "Nehemiah";
            case 17:
                return "Esther";
            case 18:
                return "Job";
            case 19:
                return "Psalm";
            case 20:
                return "Proverbs";
            case 21:
                return "Ecclesiastes";
            case 22:
                return "Song of Solomon";
            case 23:
                return "Isaiah";
            case 24:
                return "Jeremiah";
            case 25:
                return "Lamentations";
            case 26:
                return "Ezekiel";
            case 27:
                return "Daniel";
            case 28:
                return "Hosea";
            case 29:
                return "Joel";
            case 30:
                return "Amos";
            case 31:
                return "Obadiah";
            case 32:
                return "Jonah";
            case 33:
                return "Micah";
            case 34:
                return "Nahum";
            case 35:
                return "Habakkuk";
            case 36:
                return "Zephaniah";
            case 37:
                return "Haggai";
            case 38:
                return "Zechariah";
            case 39:
                return "Malachi";
            case 40:
                return "Matthew";
            case 41:
                return "Mark";
            case 42:
                return "Luke";
            case 43:
                return "John";
            case 44:
                return "Acts";
            case 45:
                return "Romans";
            case 46:
                return "1 Corinthians";
            case 47:
                return "2 Corinthians";
            case 48:
                return "Galatians";
            case 49:
                return "Ephesians";
            case 50:
                return "Philippians";
            case 51:
                return "Colossians";
            case 52:
                return "1 Thessalonians";
            case 53:
                return "2 Thessalonians";
            case 54:
                return "1 Timothy";
            case 55:
                return "2 Timothy";
            case 56:
                return "Titus";
            case 57:
                return "Philemon";
            case 58:
                return "Hebrews";
            case 59:
                return "James";
            case 60:
                return "1 Peter";
            case 61:
                return "2 Peter";
            case 62:
                return "1 John";
            case 63:
                return "2 John";
            case 64:
                return "3 John";
            case 65:
                return "Jude";
            // Catches 66 and every other value, so 0, 67 or a negative number also yields
            // "Revelation".
            default:
                return "Revelation";
        }
    }

    /**
     * Uses the same numbering as getEnglishBookName. getBookNumber knows only English keys, so
     * passing one of these names back returns 1 unless it matches one, as "Ezra" (15) and
     * "Malachi" (39) do.
     */
    public static String getSiswatiBookName(int bookNumber) {
        switch (bookNumber) {
            case 1:
                return "Genesisi";
            case 2:
                return "Eksodusi";
            case 3:
                return "Levithikusi";
            case 4:
                return "Numeri";
            case 5:
                return "Detherenomi";
            case 6:
                return "Joshuwa";
            case 7:
                return "Tikhulu";
            case 8:
                return "Ruthe";
            case 9:
                return "1 Samuweli";
            case 10:
                return "2 Samuweli";
            case 11:
                return "1 Emakhosi";
            case 12:
                return "2 Emakhosi";
            case 13:
                return "1 Tikhronike";
            case 14:
                return "2 Tikhronike";
            case 15:
                return "Ezra";
            case 16:
                return "Nehemiya";
            case 17:
                return "Esta";
            case 18:
                return "Jobe";
            case 19:
                return "Tihlabelelo";
            case 20:
                return "Taga";
            case 21:
                return "Umshumayeli";
            case 22:
                return "Ingoma Yetingoma";
            case 23:
                return "Isaya";
            case 24:
                return "Jeremiya";
            case 25:
                return "Sililo";
            case 26:
                return "Hezekeli";
            case 27:
                return "Danyela";
            case 28:
                return "Hoseya";
            case 29:
                return "Joweli";
            case 30:
                return "Amose";
            case 31:
                return "Obadiya";
            case 32:
                return "Jona";
            case 33:
                return "Mikha";
            case 34:
                return "Nahume";
            case 35:
                return "Habakhuki";
            case 36:
                return "Zefaniya";
            case 37:
                return "Hagayi";
            case 38:
                return "Zekhariya";
            case 39:
                return "Malachi";
            case 40:
                return "Matewu";
            case 41:
                return "Makho";
            case 42:
                return "Lukha";
            case 43:
                return "Johane";
            case 44:
                return "Imesebenti yebaPhostoli";
            case 45:
                return "KubaseRoma";
            case 46:
                return "1 KubaseKorinthe";
            case 47:
                return "2 KubaseKorinthe";
            case 48:
                return "KubaseGalathiya";
            case 49:
                return "Kubase-Efesu";
            case 50:
                return "KubaseFiliphi";
            case 51:
                return "KubaseKholose";
            case 52:
                return "1 KubaseThesalonika";
            case 53:
                return "2 KubaseThesalonika";
            case 54:
                return "1 kuThimothi";
            case 55:
                return "2 kuThimothi";
            case 56:
                return "kuThithusi";
            case 57:
                return "kuFilemoni";
            case 58:
                return "kumaHebheru";
            case 59:
                return "YaJakobe";
            case 60:
                return "1 YaPhetro";
            case 61:
                return "2 YaPhetro";
            case 62:
                return "1 YaJohane";
            case 63:
                return "2 YaJohane";
            case 64:
                return "3 YaJohane";
            case 65:
                return "YaJuda";
            // Covers 66 and every out-of-range number, as in the English switch.
            default:
                return "Sembulo";
        }
    }

    /**
     * The preference is read on every call, so changing "enableSound" affects the next sound
     * without a restart; with the key never saved, the default true lets sound play.
     */
    public static void playSound(int soundResId, Context context) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        boolean isSoundEnabled = preferences.getBoolean("enableSound", true);
        if (isSoundEnabled) {
            // Each call creates a new player, released once it has played.
            MediaPlayer mediaPlayer = MediaPlayer.create(context, soundResId);
            // The method reference hands the finished player to release, so no reference to it
            // needs to be kept here.
            mediaPlayer.setOnCompletionListener(MediaPlayer::release);
            mediaPlayer.start();
        }
    }

}
