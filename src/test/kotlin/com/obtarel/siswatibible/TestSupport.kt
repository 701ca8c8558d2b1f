package com.obtarel.siswatibible

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper

fun startApp(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

/** The fragment that the navigation graph shows now. */
fun shown(activity: MainActivity): Fragment {
    ShadowLooper.idleMainLooper()
    val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
    return host.childFragmentManager.fragments.last()
}

/** Runs the main looper until [done] holds: Room queries and list diffs finish on other threads. */
fun waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done()) {
        assertTrue("timed out", System.currentTimeMillis() < end)
        Thread.sleep(10)
        ShadowLooper.idleMainLooper()
    }
}

/** The text of each row that [list] shows once its rows are laid out. */
fun rows(list: RecyclerView): List<String> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 5000)
    return (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
}
