/*
 * Walks the search path. The welcome menu's top-list item opens ToSearchFragment, its
 * action_search item reveals the query field and button, and the button leads to SearchFragment,
 * whose list holds the matching verses. openSearch must run before search's clicks, since each
 * menu click acts on whatever screen shown returns after the looper drains.
 */
package com.obtarel.siswatibible

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private fun openSearch(app: ActivityController<MainActivity>): ToSearchFragment {
        // Draining first lets the start destination attach before the menu click.
        shown(app.get())
        shadowOf(app.get()).clickMenuItem(R.id.menu_item_toplist)
        return shown(app.get()) as ToSearchFragment
    }

    private fun search(app: ActivityController<MainActivity>, word: String): RecyclerView {
        val view = openSearch(app).requireView()
        // The field stays hidden until this action; the next test checks that.
        shadowOf(app.get()).clickMenuItem(R.id.action_search)
        view.findViewById<EditText>(R.id.searchText).setText(word)
        view.findViewById<View>(R.id.searchBut).performClick()
        val results = shown(app.get()) as SearchFragment
        // The typed text reaches SearchFragment unchanged as its query.
        assertEquals(word, results.query)
        return results.requireView() as RecyclerView
    }

    @Test
    fun actionSearchShowsTheFieldAndButtonAndHidesTheList() {
        startApp().use {
            val view = openSearch(it).requireView()
            shadowOf(it.get()).clickMenuItem(R.id.action_search)
            // Field and button become visible and the list GONE, so the query inputs take the
            // list's place.
            assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE),
                listOf(R.id.searchText, R.id.searchBut, R.id.recyclerView).map { id -> view.findViewById<View>(id).visibility })
        }
    }

    @Test
    fun searchListsTheVersesHoldingTheWord() {
        startApp().use {
            val list = search(it, "Jesus wept")
            waitUntil { rows(list).isNotEmpty() }
            // "Jesus wept" matches a single verse, John 11:35, shown with both book names.
            assertEquals(listOf("Johane / John 11:35\nJesus wept."), rows(list))
        }
    }

    @Test
    fun aWordThatNoVerseHoldsGivesAnEmptyList() {
        startApp().use {
            val list = search(it, "zebra")
            // No row ever appears for a missing word, so waitUntil would time out; instead the
            // test sleeps for the background query, then drains the looper once before counting.
            Thread.sleep(500)
            ShadowLooper.idleMainLooper()
            assertEquals(0, list.adapter!!.itemCount)
        }
    }

    @Test
    fun actionFinishedOpensSettingsAndActionMessageDoesNothing() {
        startApp().use {
            openSearch(it)
            // action_message leaves the screen where it is.
            shadowOf(it.get()).clickMenuItem(R.id.action_message)
            assertEquals(ToSearchFragment::class, shown(it.get())::class)
            // action_finished is the route to settings that openSettings also takes.
            shadowOf(it.get()).clickMenuItem(R.id.action_finished)
            assertEquals(SettingsFragment::class, shown(it.get())::class)
        }
    }
}
