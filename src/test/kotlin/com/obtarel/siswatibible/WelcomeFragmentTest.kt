/*
 * Exercises the welcome screen: the verse of the day, the random-verse button, the menu's
 * destinations and outside links, the light and dark themes that restart the activity, and how
 * stored reading settings reach BibleBooks and the row views. The verse of the day is kept in
 * preferences as a day string and a verse number. Each test seeds preferences before starting
 * MainActivity, so the screen loads them. welcomeRows waits for the background query before
 * reading the row text.
 */
package com.obtarel.siswatibible

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.ContextThemeWrapper
import androidx.appcompat.widget.ActionBarContainer
import adapter.VerseAdapter
import app.bible.BibleBooks
import app.listeners.Chapter
import app.views.BookRow
import com.google.android.material.R as MaterialR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WelcomeFragmentTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.example.siswatibible", Context.MODE_PRIVATE)
    /**
     * ISO date text, the same form that is compared with the stored "day".
     */
    private val today = LocalDate.now().toString()

    /**
     * Waits until a row is laid out, then lays out once more to read them all.
     */
    private fun welcomeRows(welcome: WelcomeFragment): List<String> {
        waitUntil { rows(welcome.recyclerView).isNotEmpty() }
        return rows(welcome.recyclerView)
    }

    @Test
    fun theSameDayShowsTheStoredVerseWithItsReference() {
        // On the same day the stored number is used as is; verse 26713 shows as John 15:13.
        prefs.edit().putString("day", today).putInt("verseNo", 26713).apply()
        startApp().use {
            assertEquals(listOf("Johane / John 15:13\nGreater love hath no man than this, that a man lay down his life for his friends."),
                welcomeRows(shown(it.get()) as WelcomeFragment))
        }
    }

    @Test
    fun aNewDayPicksTheVerseAgainAndStoresIt() {
        // A past day forces a new pick: the day is rewritten to today and verseNo to the
        // fragment's randomVerseIndex.
        prefs.edit().putString("day", "2000-01-01").putInt("verseNo", 1).apply()
        startApp().use {
            val welcome = shown(it.get()) as WelcomeFragment
            assertEquals(today, prefs.getString("day", null))
            assertEquals(welcome.randomVerseIndex, prefs.getInt("verseNo", 0))
            // The row no longer starts with Genesisi, the book of the old verse 1.
            assertFalse(welcomeRows(welcome).single().startsWith("Genesisi"))
        }
    }

    @Test
    fun eachRandomVersePressPicksAnyVerseAnewAndKeepsTheDaysVerse() {
        prefs.edit().putString("day", today).putInt("verseNo", 1).apply()
        startApp().use {
            val welcome = shown(it.get()) as WelcomeFragment
            assertTrue(welcomeRows(welcome).single().startsWith("Genesisi / Genesis 1:1\n"))
            val adapter = welcome.recyclerView.adapter as VerseAdapter
            val picks = (1..3).map {
                // Clearing the list first lets the wait below see only the new pick.
                adapter.submitList(null)
                welcome.requireView().findViewById<android.view.View>(R.id.randVerse).performClick()
                waitUntil { adapter.currentList.isNotEmpty() }
                (adapter.currentList.single() as Chapter).id
            }
            // The three picks must not all be equal, and each id must lie in 1..31102.
            assertTrue(picks.toSet().size > 1 && picks.all { id -> id in 1..31102 })
            val last = adapter.currentList.single() as Chapter
            // Laying out gives position 0 a view holder for the lookup below.
            rows(welcome.recyclerView)
            val shownRow = (welcome.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView as BookRow).text.toString()
            // The row ends with the last pick's chapter:verse and text, whatever book prefix the
            // show option adds.
            assertTrue(shownRow.endsWith(" ${last.chapter}:${last.verse}\n${last.text}"))
            // Random presses leave the stored day and verseNo untouched.
            assertEquals(listOf(today, 1), listOf(prefs.getString("day", null), prefs.getInt("verseNo", 0)))
        }
    }

    @Test
    fun openAndTheMenuLandOnTheirDestinations() {
        // Open and both testament items lead to ChaptersFragment, top list to the search screen
        // and about to AboutFragment.
        val destinations = mapOf(R.id.openButton to ChaptersFragment::class, R.id.menu_item_genesis_to_malachi to ChaptersFragment::class,
            R.id.menu_item_matthew_to_revelation to ChaptersFragment::class, R.id.menu_item_toplist to ToSearchFragment::class,
            R.id.menu_item_about to AboutFragment::class)
        // A fresh app for each entry keeps earlier navigation from affecting the next.
        for ((id, destination) in destinations) startApp().use {
            // Open is a button in the fragment's view; the rest are options-menu items.
            if (id == R.id.openButton) shown(it.get()).requireView().findViewById<android.view.View>(id).performClick()
            else shadowOf(it.get()).clickMenuItem(id)
            assertEquals(destination, shown(it.get())::class)
        }
        // Each testament's item opens the chapters of its first book, whichever was opened before.
        for ((id, book) in listOf(R.id.menu_item_matthew_to_revelation to 40, R.id.menu_item_genesis_to_malachi to 1)) startApp().use {
            shown(it.get())
            shadowOf(it.get()).clickMenuItem(id)
            // The New Testament item opens book 40, the Old Testament one book 1.
            assertEquals(book, (shown(it.get()) as ChaptersFragment).bookNumber)
        }
        // Items that leave the screen: reminder starts NotificationActivity by class, the others
        // open web addresses given as intent data.
        val intents = mapOf(R.id.menu_item_reminder to NotificationActivity::class.java.name, R.id.menu_item_telegram to "https://t.me/+INVITE_CODE",
            R.id.menu_item_webpage to "https://website.example", R.id.menu_item_android_store to "https://play.google.com/store/apps/details?id=com.example.siswatibible",
            R.id.menu_item_other_apps to "https://play.google.com/store/search?q=pub:Example Publisher&c=apps")
        for ((id, target) in intents) startApp().use {
            shown(it.get())
            shadowOf(it.get()).clickMenuItem(id)
            val started = shadowOf(it.get()).nextStartedActivity
            // An explicit intent is matched by class name, any other by its data URI.
            assertEquals(target, started.component?.className ?: started.data.toString())
        }
    }

    @Test
    fun lightAndDarkAreStoredAndTheRestartedWindowAndBarCarryThem() {
        // Light stores Theme 0 and colorLight, dark Theme 1 and colorDark, in the "sharedPrefs"
        // file.
        for ((item, theme, color) in listOf(Triple(R.id.menu_item_light, 0, R.color.colorLight), Triple(R.id.menu_item_dark, 1, R.color.colorDark))) {
            val restart: Intent = startApp().use {
                shown(it.get())
                shadowOf(it.get()).clickMenuItem(item)
                // Choosing a theme finishes the activity and starts a fresh one; the started
                // intent is kept to rebuild it.
                assertTrue(it.get().isFinishing)
                shadowOf(it.get()).nextStartedActivity
            }
            val stored = RuntimeEnvironment.getApplication().getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE)
            assertEquals(theme, stored.getInt("Theme", -1))
            assertEquals(color, stored.getInt("color", 0))
            // Building from the same intent lets onCreate apply the stored theme.
            Robolectric.buildActivity(MainActivity::class.java, restart).setup().use {
                shown(it.get())
                // colorPrimary resolved from the activity theme must equal the stored colour.
                val primary = TypedValue().also { value -> it.get().theme.resolveAttribute(MaterialR.attr.colorPrimary, value, true) }
                assertEquals(it.get().getColor(color), primary.data)
                // The window and action bar are made before any fragment: the style must already be the stored one.
                val style = if (theme == 0) R.style.AppTheme_Light else R.style.AppTheme
                // The window background is resolved from the style itself for comparison with the
                // decor view.
                val window = TypedValue().also { value -> ContextThemeWrapper(it.get(), style).theme.resolveAttribute(android.R.attr.windowBackground, value, true) }
                assertEquals(window.data, (it.get().window.decorView.background as ColorDrawable).color)
                // The light bar takes colorLight; the dark one the dark surface, the window's colour.
                val bar = ActionBarContainer::class.java.getDeclaredField("mBackground").apply { isAccessible = true }
                    .get(it.get().findViewById(androidx.appcompat.R.id.action_bar_container)) as ColorDrawable
                // The bar's background is private in ActionBarContainer, so it is read by
                // reflection.
                assertEquals(if (theme == 0) it.get().getColor(color) else window.data, bar.color)
            }
        }
    }

    @Test
    fun storedReadingSettingsReachBibleBooksAndTheRows() {
        // Show option 2, size 30 and font 16, with today's day so verse 1 stays.
        prefs.edit().putString("day", today).putInt("verseNo", 1).putInt("showOption", 2).putInt("textSize", 30).putInt("typefaceno", 16).apply()
        startApp().use {
            val welcome = shown(it.get()) as WelcomeFragment
            // Names as they stand: the show option reads back from BibleBooks.textSize, the size
            // from selectedChapter and the font number from selectedVerse.
            assertEquals(listOf(2, 30, 16), listOf(BibleBooks.textSize, BibleBooks.selectedChapter, BibleBooks.selectedVerse))
            assertEquals(Typeface.MONOSPACE, BibleBooks.typeface)
            // Option 2 shows the English name only.
            assertTrue(welcomeRows(welcome).single().startsWith("Genesis 1:1\n"))
            val row = welcome.recyclerView.getChildAt(0) as BookRow
            assertEquals(Typeface.MONOSPACE, row.typeface)
            // 30 sp becomes pixels through scaledDensity.
            assertEquals(30f * row.resources.displayMetrics.scaledDensity, row.textSize)
        }
    }
}
