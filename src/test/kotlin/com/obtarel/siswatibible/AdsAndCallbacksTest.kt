/*
 * Robolectric tests that drive the app's callbacks through their entry points and check the
 * effects through log lines, view padding, returned objects and view state. Most cases build
 * MultiplexedCallbacks with a variant number and pin what that variant does. startApp's handle is
 * used inside use blocks, so it is closed when each test ends.
 */
package com.obtarel.siswatibible

import android.content.Context
import android.graphics.RectF
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.RadioButton
import androidx.core.view.WindowInsetsCompat
import androidx.core.graphics.Insets
import androidx.transition.Fade
import androidx.transition.Transition
import app.listeners.ConsentFormDismissListener
import app.listeners.ConsentUpdateListener
import app.listeners.MultiplexedCallbacks
import app.listeners.ReminderToggleListener
import com.google.android.gms.ads.MobileAds
import com.google.android.material.chip.Chip
import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.ClampedCornerSize
import com.google.android.material.shape.RelativeCornerSize
import com.google.android.ump.FormError
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import android.view.ContextThemeWrapper

@RunWith(RobolectricTestRunner::class)
class AdsAndCallbacksTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Keeps only "WelcomeFragment" messages that begin with "Ad ". A message such as "Interstitial
     * ad failed to load: ..." is therefore left out.
     */
    private fun adLogs() = ShadowLog.getLogsForTag("WelcomeFragment").map { it.msg }.filter { it.startsWith("Ad ") }

    @Test
    fun someFontChoicesShowTheLoadedInterstitial() {
        startApp().use {
            val view = openSettings(it).requireView()
            for (button in 1..18) {
                // The log is cleared before every click, so each button's assertion sees only the
                // lines that click produced.
                ShadowLog.clear()
                view.findViewById<RadioButton>(resources(button)).performClick()
                // Only these six of the eighteen buttons are expected to show the loaded ad.
                val shows = button in listOf(1, 4, 8, 13, 15, 17)
                // A showing button must log exactly these two lines in this order; any other
                // button must log nothing.
                assertEquals("button $button", if (shows) listOf("Ad showed full screen content", "Ad was dismissed") else emptyList<String>(), adLogs())
            }
        }
    }

    /**
     * Resolves the id "fontButtonN" by name in the app package.
     */
    private fun resources(button: Int) = app.resources.getIdentifier("fontButton$button", "id", app.packageName)

    @Test
    fun consentFailuresOnlyLogAndASecondDismissalDoesNotInitialiseAdsAgain() {
        startApp().use {
            // Records the count at startup so the test can check that neither callback adds to it.
            val initialised = MobileAds.initializations
            ShadowLog.clear()
            ConsentUpdateListener(it.get()).onConsentInfoUpdateFailure(FormError(2, "offline"))
            ConsentFormDismissListener(it.get()).onConsentFormDismissed(null)
            // Each error is logged as "code: message", so a null error gives "null: null".
            assertEquals(listOf("2: offline", "null: null"), ShadowLog.getLogsForTag("MainActivity").map { log -> log.msg })
            assertEquals(initialised, MobileAds.initializations)
        }
    }

    @Test
    fun insetsBecomePadding() {
        val view = View(app)
        val insets = WindowInsetsCompat.Builder().setInsets(WindowInsetsCompat.Type.systemBars(), Insets.of(1, 2, 3, 4)).build()
        // The insets come back as the same object, not consumed.
        assertSame(insets, MultiplexedCallbacks(0).onApplyWindowInsets(view, insets))
        // Insets.of takes left, top, right, bottom, so the padding must read 1, 2, 3, 4 in that
        // order.
        assertEquals(listOf(1, 2, 3, 4), listOf(view.paddingLeft, view.paddingTop, view.paddingRight, view.paddingBottom))
    }

    @Test
    fun transitionEventsAreForwardedByVariant() {
        val heard = mutableListOf<String>()
        val listener = object : Transition.TransitionListener {
            override fun onTransitionStart(t: Transition) { heard += "start" }
            override fun onTransitionEnd(t: Transition) { heard += "end" }
            override fun onTransitionCancel(t: Transition) { heard += "cancel" }
            override fun onTransitionPause(t: Transition) { heard += "pause" }
            override fun onTransitionResume(t: Transition) { heard += "resume" }
        }
        // Each of variants 7 to 11 fires one event on the shared listener. The list is therefore
        // ordered 7 start, 8 end, 9 cancel, 10 pause, 11 resume.
        for (variant in 7..11) MultiplexedCallbacks(variant).a(listener, Fade(), false)
        assertEquals(listOf("start", "end", "cancel", "pause", "resume"), heard)
    }

    @Test
    fun cornerSizesLengthsAndRewards() {
        val callbacks = MultiplexedCallbacks(0)
        val clamped = callbacks.apply(AbsoluteCornerSize(500f))
        assertTrue(clamped is ClampedCornerSize)
        // A 500 corner on a 100 by 100 box comes out as 50.
        assertEquals(50f, clamped.getCornerSize(RectF(0f, 0f, 100f, 100f)))
        val relative = RelativeCornerSize(0.5f)
        // A relative size comes back as the same object.
        assertSame(relative, callbacks.apply(relative))
        // Null counts as length 0.
        assertEquals(listOf(5, 0), listOf(callbacks.countLength(SpannableStringBuilder("verse")), callbacks.countLength(null)))
        ShadowLog.clear()
        callbacks.onUserEarnedReward(null)
        // A reward is logged under the "WelcomeFragment" tag, even when the reward item is null.
        assertEquals(listOf("User earned the reward"), ShadowLog.getLogsForTag("WelcomeFragment").map { it.msg })
    }

    @Test
    fun componentsAreBuiltFromTheContainer() {
        val tags = setOf<Any>("tag")
        // This stub container returns the app for every single-instance request and the same tag
        // set for every set request.
        val container = object : b1.u_2 {
            override fun a(type: Class<*>) = app
            override fun b(type: Class<*>) = tags
        }
        assertSame(app, (MultiplexedCallbacks(12).b(container) as TransportRegistrar).context)
        assertSame(app, (MultiplexedCallbacks(16).b(container) as FirebaseInstallationsRegistrar).context)
        // Variant 15 wraps a lazy p_2 whose provider holds the app's context.
        assertSame(app, ((MultiplexedCallbacks(15).b(container) as j1.b_2).a as b1.p_2).provider.context)
        val first = MultiplexedCallbacks(0).b(container) as t1.b_2
        assertSame(tags, first.set)
        // Variants 0 and 3 receive the same shared object, which is created on first use and then
        // reused.
        assertSame(first.shared, (MultiplexedCallbacks(3).b(container) as t1.b_2).shared)
    }

    @Test
    fun describeGivesTheAppAndDevice() {
        // The installer name contains a space and a slash.
        app.packageManager.setInstallerPackageName(app.packageName, "com.android vending/store")
        // Variants 2, 3, 4 and 0 are pinned to these strings. Variant 0 turns the space and the
        // slash into underscores, and variant 4 gives "" while the device reports no watch
        // feature.
        assertEquals(listOf("30", "21", "", "com.android_vending_store"), listOf(2, 3, 4, 0).map { MultiplexedCallbacks(it).describe(app) })
        shadowOf(app.packageManager).setSystemFeature("android.hardware.type.watch", true)
        // Once the watch feature is set, variant 4 reports "watch".
        assertEquals("watch", MultiplexedCallbacks(4).describe(app))
    }

    @Test
    fun aChipTakesTheCheck() {
        // The chip is built in an AppTheme context and made checkable, since a Chip that is not
        // checkable ignores setChecked.
        val chip = Chip(ContextThemeWrapper(app, R.style.AppTheme)).apply { isCheckable = true }
        // Kind 1 applies the new state to the chip given at construction. That is why the button
        // argument can be null.
        ReminderToggleListener(chip, 1).onCheckedChanged(null, true)
        assertTrue(chip.isChecked)
    }
}
