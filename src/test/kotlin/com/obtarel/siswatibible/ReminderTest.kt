/*
 * Drives the daily-reminder screen as a reader would. The welcome menu's reminder item starts
 * NotificationActivity, and toggling its switch schedules or cancels a repeating alarm, stores the
 * choice in shared preferences and shows a toast. The shadow alarm manager keeps what was
 * scheduled, so the tests read back the alarm's interval and target. They then hand its saved
 * intent straight to AlarmReceiver to check the posted notification.
 */
package com.obtarel.siswatibible

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.widget.Switch
import com.obtarel.siswatibible.data.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow keeps every alarm scheduled during the test, so single() fails if switching on
     * schedules twice.
     */
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

    /** Opens the reminder screen from the welcome menu's "Daily reminder". */
    private fun openReminder(): Switch {
        // The intent the menu started is captured, and use closes the main activity before the
        // reminder activity is built from that intent.
        val intent = startApp().use {
            shown(it.get())
            shadowOf(it.get()).clickMenuItem(R.id.menu_item_reminder)
            shadowOf(it.get()).nextStartedActivity
        }
        // setup runs the full lifecycle, so the returned switch already reflects the stored state.
        return Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get().findViewById(R.id.reminderSwitch)
    }

    @Test
    fun switchingOnSchedulesTheDailyAlarmAndReopeningShowsIt() {
        // Setting isChecked fires the switch's change listener just as a tap would.
        openReminder().isChecked = true
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval)
        assertEquals(AlarmReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
        // Each day's delivery sends the same operation again.
        repeat(2) { alarm.operation!!.send() }
        // Reopening builds a new activity, so the checked state can only come from storage.
        assertEquals(true, openReminder().isChecked)
    }

    @Test
    fun switchingOffCancelsTheAlarm() {
        val reminder = openReminder()
        reminder.isChecked = true
        reminder.isChecked = false
        // No alarm left means the cancel matched the operation that switching on had scheduled.
        assertNull(alarms.peekNextScheduledAlarm())
        assertEquals("Reminder is Cancel", ShadowToast.getTextOfLatestToast())
        // The default is true, so only a stored false under "booleankey" passes.
        assertEquals(false, app.getSharedPreferences("com.example.siswatibible", Context.MODE_PRIVATE).getBoolean("booleankey", true))
        assertEquals(false, openReminder().isChecked)
    }

    @Test
    fun theAlarmPostsItsMessage() {
        openReminder().isChecked = true
        val intent = shadowOf(alarms.scheduledAlarms.single().operation).savedIntent
        // onReceive is called directly with the saved intent, as the alarm would deliver it.
        AlarmReceiver().onReceive(app, intent)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The notification body is the intent's "message" extra.
        assertEquals(intent.getStringExtra("message"), shadowOf(notification).contentText)
    }
}
