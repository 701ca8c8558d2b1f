/*
 * Handles a check-state change in one of two ways, chosen by kind. For kind 0, it schedules or
 * cancels a daily broadcast to AlarmReceiver and saves the new state in NotificationActivity's
 * shared preferences. For any other kind, it copies the state onto a Chip. Scheduling and
 * cancelling match the same PendingIntent because both use request code 100 and an Intent for the
 * same component.
 */
package app.listeners

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.widget.CompoundButton
import android.widget.Toast
import com.obtarel.siswatibible.NotificationActivity
import com.obtarel.siswatibible.data.AlarmReceiver
import com.google.android.material.chip.Chip
import java.util.Calendar

class ReminderToggleListener(
    private val target: KeyEvent.Callback,
    private val kind: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // kind 0: reminder switch of NotificationActivity; otherwise a Chip's own check listener
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless kind 0 is always paired with a
                // NotificationActivity target.
                val activity = target as NotificationActivity
                if (isChecked) {
                    // Throws if the receiver has not been initialised
                    activity.alarmReceiver
                    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(activity, AlarmReceiver::class.java).apply {
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        putExtra(
                            "message",
                            "Wait for the Word of God, Thank you for using this app.......................appppp............"
                        )
                        putExtra("type", "RepeatingAlarm")
                    }
                    val time = "07:50".split(":".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                    // The first trigger is 12:00:00 today, even if that time has passed. For
                    // example, if the reminder is turned on at 15:00, the trigger time is already
                    // in the past, so AlarmManager delivers the alarm soon and then repeats it
                    // about once a day.
                    val calendar = Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 12)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                    }
                    // FLAG_UPDATE_CURRENT keeps an existing matching PendingIntent and replaces
                    // its extras with these, so turning the reminder on again does not create a
                    // second one.
                    val pendingIntent = PendingIntent.getBroadcast(
                        activity,
                        100,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                    alarmManager.setInexactRepeating(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        AlarmManager.INTERVAL_DAY,
                        pendingIntent
                    )
                } else {
                    // Throws if the receiver has not been initialised
                    activity.alarmReceiver
                    val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    val intent = Intent(activity, AlarmReceiver::class.java)
                    // PendingIntent matching ignores extras, so this Intent without extras still
                    // finds the PendingIntent created when the reminder was scheduled. Both the
                    // PendingIntent and the alarm are then cancelled.
                    val pendingIntent = PendingIntent.getBroadcast(activity, 100, intent, 0)
                    pendingIntent.cancel()
                    alarmManager.cancel(pendingIntent)
                    Toast.makeText(activity, "Reminder is Cancel", Toast.LENGTH_SHORT).show()
                }

                // This runs after either branch, so the saved "booleankey" always reflects the
                // latest toggle.
                val editor = activity.sharedPreference.edit()
                editor.putBoolean("booleankey", isChecked)
                editor.apply()
            }
            else -> {
                (target as Chip).isChecked = isChecked
            }
        }
    }
}
