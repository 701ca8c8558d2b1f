/*
 * Tests that the settings screen reads and writes the reading state kept in shared preferences and
 * BibleBooks: text size from a seek bar, font from radio buttons and the show option from a
 * three-button dialog. openSettings reaches the screen through the reader's menu path. Each test
 * then acts and reads back both the stored value and what the label or BibleBooks holds. The last
 * test returns to the welcome screen to see its rows take the new font and size.
 */
package com.obtarel.siswatibible

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.widget.RadioButton
import android.widget.SeekBar
import android.widget.TextView
import app.bible.BibleBooks
import app.views.BookRow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import java.time.LocalDate

/** Opens the settings screen the way a reader does: welcome menu "Top list", then the search screen's action_finished. */
fun openSettings(app: ActivityController<MainActivity>): SettingsFragment {
    // Each shown call drains the looper, so the previous navigation is done before the next menu
    // click.
    shown(app.get())
    shadowOf(app.get()).clickMenuItem(R.id.menu_item_toplist)
    shown(app.get())
    shadowOf(app.get()).clickMenuItem(R.id.action_finished)
    return shown(app.get()) as SettingsFragment
}

@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {
    /**
     * The same preferences file the screen uses; values written before startApp are the ones it
     * loads.
     */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.example.siswatibible", Context.MODE_PRIVATE)

    @Test
    fun theScreenOpensWithTheReadingState() {
        // Stored before start, typefaceno 16 should check fontButton16 and showOption 1 the
        // Siswati-only label.
        prefs.edit().putInt("textSize", 30).putInt("typefaceno", 16).putInt("showOption", 1).apply()
        startApp().use {
            val view = openSettings(it).requireView()
            assertEquals(30, view.findViewById<SeekBar>(R.id.textSizeSeekBar).progress)
            assertEquals("30", view.findViewById<TextView>(R.id.textSizeValue).text.toString())
            assertTrue(view.findViewById<RadioButton>(R.id.fontButton16).isChecked)
            assertEquals("Show: Siswati only", view.findViewById<TextView>(R.id.showModeText).text.toString())
        }
    }

    @Test
    fun movingTheBarStoresTheTextSize() {
        startApp().use {
            val view = openSettings(it).requireView()
            view.findViewById<SeekBar>(R.id.textSizeSeekBar).progress = 10
            // The stored size is progress plus 2: progress 10 gives 12, so a bar at 0 means size
            // 2.
            assertEquals(12, prefs.getInt("textSize", 0))
            assertEquals("12", view.findViewById<TextView>(R.id.textSizeValue).text.toString())
        }
    }

    @Test
    fun eachButtonOfTheShowOptionDialogStoresItsOption() {
        startApp().use {
            val label = openSettings(it).requireView().findViewById<TextView>(R.id.showModeText)
            // Positive stores 3, negative 1 and neutral 2; each pass reopens the dialog by
            // clicking the label.
            for ((button, option, text) in listOf(Triple(DialogInterface.BUTTON_POSITIVE, 3, "Show: Siswati and English"),
                    Triple(DialogInterface.BUTTON_NEGATIVE, 1, "Show: Siswati only"), Triple(DialogInterface.BUTTON_NEUTRAL, 2, "Show: English only"))) {
                label.performClick()
                (ShadowAlertDialog.getLatestDialog() as AlertDialog).getButton(button).performClick()
                // The button's handler takes effect only once the main looper is drained.
                ShadowLooper.idleMainLooper()
                // The option lands both in preferences and in BibleBooks.textSize, the field that
                // rows read for the show option.
                assertEquals(listOf(option, option), listOf(prefs.getInt("showOption", 0), BibleBooks.textSize))
                assertEquals(text, label.text.toString())
            }
        }
    }

    @Test
    fun radioButtonsStoreTheFont() {
        startApp().use {
            val view = openSettings(it).requireView()
            // A null in the triple checks only that font 1 is not the default typeface; 15 maps to
            // bold default and 18 to serif.
            for ((button, number, typeface) in listOf(Triple(R.id.fontButton1, 1, null), Triple(R.id.fontButton15, 15, Typeface.DEFAULT_BOLD),
                    Triple(R.id.fontButton18, 18, Typeface.SERIF))) {
                view.findViewById<RadioButton>(button).performClick()
                assertEquals(number, prefs.getInt("typefaceno", 0))
                if (typeface == null) assertNotEquals(Typeface.DEFAULT, BibleBooks.typeface) else assertEquals(typeface, BibleBooks.typeface)
            }
        }
    }

    @Test
    fun theVerseRowsThenUseTheChosenFontAndSize() {
        // Today's day and verse 1 keep the welcome screen from picking a new verse when it
        // returns.
        prefs.edit().putString("day", LocalDate.now().toString()).putInt("verseNo", 1).apply()
        startApp().use {
            val view = openSettings(it).requireView()
            view.findViewById<RadioButton>(R.id.fontButton16).performClick()
            // Progress 26 stores 28 under the plus-2 rule.
            view.findViewById<SeekBar>(R.id.textSizeSeekBar).progress = 26
            // Two back presses: settings back to the search screen, then back to welcome.
            it.get().onBackPressedDispatcher.onBackPressed()
            it.get().onBackPressedDispatcher.onBackPressed()
            val welcome = shown(it.get()) as WelcomeFragment
            waitUntil { rows(welcome.recyclerView).isNotEmpty() }
            val row = welcome.recyclerView.getChildAt(0) as BookRow
            // Font 16 is monospace.
            assertEquals(Typeface.MONOSPACE, row.typeface)
            // textSize is in pixels, so 28 is scaled by scaledDensity.
            assertEquals(28f * row.resources.displayMetrics.scaledDensity, row.textSize)
        }
    }
}
