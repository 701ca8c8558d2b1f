/*
 * Starts MainActivity under Robolectric and checks that the first screen is the welcome screen,
 * with its three fixed labels and at least one verse row. It uses the shared helpers startApp,
 * shown, waitUntil and rows. The ad counter is read before start, so the check covers only this
 * start's increase and not counts left by earlier tests.
 */
package com.obtarel.siswatibible

import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.MobileAds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The README's start command runs this: it prints what the welcome screen shows. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startShowsTheWelcomeScreenAfterTheConsentChainInitialisedAdsOnce() {
        val before = MobileAds.initializations
        startApp().use {
            val welcome = shown(it.get()) as WelcomeFragment
            // Exactly one initialization is expected for this start; a result of before + 2 would
            // mean startup reached MobileAds.initialize twice.
            assertEquals(before + 1, MobileAds.initializations)
            val view = welcome.requireView()
            // The verse rows arrive from a background query, so the main looper runs until a row
            // is laid out; reading at once could see an empty list.
            waitUntil { rows(welcome.recyclerView).isNotEmpty() }
            val screen = listOf(R.id.title, R.id.openButton, R.id.randVerse).map { id -> view.findViewById<TextView>(id).text } + rows(welcome.recyclerView)
            println("Welcome screen:\n" + screen.joinToString("\n"))
            assertEquals(listOf("Verse of the day", "Open", "Random verse"), screen.take(3).map(Any::toString))
        }
    }
}
