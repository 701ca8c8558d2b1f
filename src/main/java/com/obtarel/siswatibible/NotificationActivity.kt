/*
 * Shows a switch for the daily reminder. The switch starts from the "booleankey" value saved in
 * the preferences file opened in onCreate, or false if none is saved. Changes to the switch then
 * go to a ReminderToggleListener.
 */
package com.obtarel.siswatibible

import android.content.SharedPreferences
import android.os.Bundle
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import app.listeners.MultiplexedCallbacks
import app.listeners.ReminderToggleListener
import com.obtarel.siswatibible.data.AlarmReceiver

/** The daily reminder's switch, kept under "booleankey". */
class NotificationActivity : AppCompatActivity() {
    lateinit var alarmReceiver: AlarmReceiver
    lateinit var sharedPreference: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        // Pads the root by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.notification_root), MultiplexedCallbacks(0))
        alarmReceiver = AlarmReceiver()
        sharedPreference = getSharedPreferences("com.example.siswatibible", MODE_PRIVATE)
        val reminderSwitch = findViewById<Switch>(R.id.reminderSwitch)
        // The saved state is set before the listener is attached, so restoring it does not count
        // as a user toggle.
        reminderSwitch.isChecked = sharedPreference.getBoolean("booleankey", false)
        // The listener is created with kind 0 and this activity.
        reminderSwitch.setOnCheckedChangeListener(ReminderToggleListener(this, 0))
    }
}
