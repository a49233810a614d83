/*
 * Runs a one-minute countdown whose start and end times are stored in MMKV, so leaving and
 * reopening the screen resumes the same countdown rather than restarting it. startTimer runs on
 * each resume and from the notification button. On first use it records the start and may schedule
 * a wake-up alarm; it then runs an in-memory CountDownTimer for the remaining time, which onPause
 * cancels. When the countdown ends, showTimerEndedNotification posts a notification, marks results
 * as ready and moves on to the results screen. PersonalPredictionWelcomeActivity reads the same
 * keys to decide whether to send the user here or to the results.
 */
package com.jalmevik.daily.horoscope.activity.personalpredict

import B9.b_2
import a4.n_2
import events.AnalyticsEvent
import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.ProgressBar
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.jalmevik.daily.horoscope.R
import com.tencent.mmkv.MMKV
import k5.m3_2
import l5.i3_2
import storage.AppPrefs
import viewbinding.TimerBinding

/**
 * Timer screen
 */
class TimerPersonalPredictActivity : AppCompatActivity(), b_2 {

    /**
     * Set in injectBeforeCreate and cleared in onDestroy, so the creation extras are not held
     * after destruction.
     */
    private var creationExtrasHolder: dagger.hilt.android.internal.managers.i_2? = null
    @Volatile private var lazyComponentManager: dagger.hilt.android.internal.managers.b_2? = null
    private val componentLock = Any()
    /**
     * Makes the context-available listener request the component only once.
     */
    private var injected = false
    private lateinit var binding: TimerBinding

    init {
        // Runs member injection once the context is available
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                generatedComponent()
            }
        }
    }

    /**
     * A separate instance from the welcome screen's, because it is scoped to this activity's
     * ViewModelStore.
     */
    private val viewModel: PersonalPredictionViewModel by ViewModelLazy(
        PersonalPredictionViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started; the result stores the user's choice and then starts the timer with it.
     */
    private val notificationPermissionLauncher = registerForActivityResult(
        n_2(3)
    ) { isGranted ->
        viewModel.setPpNotifications(isGranted)
        startTimer(isGranted)
    }

    /**
     * Double-checked locking: an unlocked fast path, then a second null check inside the lock so
     * two threads never each create a manager.
     */
    fun componentManager(): dagger.hilt.android.internal.managers.b_2 {
        return lazyComponentManager ?: synchronized(componentLock) {
            lazyComponentManager ?: dagger.hilt.android.internal.managers.b_2(this).also {
                lazyComponentManager = it
            }
        }
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = i3_2.a(
            this,
            super.defaultViewModelProviderFactory
        )

    /**
     * Runs the framework onCreate, then stores the default creation extras in the holder when the
     * application implements the component interface and it.a() returns true.
     */
    fun injectBeforeCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is b_2) {
            creationExtrasHolder = componentManager().b().also {
                if (it.a()) {
                    it.a = defaultViewModelCreationExtras
                }
            }
        }
    }

    /**
     * Has no value until startTimer first assigns it; startTimer checks isInitialized and onPause
     * catches the exception thrown when it is unset.
     */
    lateinit var countDownTimer : CountDownTimer

    public override fun onDestroy() {
        super.onDestroy()
        creationExtrasHolder?.a = null
    }

    /**
     * Called from the countdown's onFinish or directly when no time remains; since it opens the
     * results and finishes this screen, each call leads away from the timer.
     */
    fun showTimerEndedNotification() {
        binding.timerMessage.text = getString(R.string.timer_ended_message)

        val shareText = getString(R.string.timer_ended_notification_title)
        val shareText2 = getString(R.string.timer_ended_notification_text)

        // Bildirim kanalı oluşturma
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an ID that already exists does not add a second channel, so this
        // can run at every timer end.
        val channel =
            NotificationChannel("channelID", "Your Channel Name", NotificationManager.IMPORTANCE_DEFAULT)
        channel.description = "Your Channel Description"
        notificationManager.createNotificationChannel(channel)

        // Intent oluşturma, bildirime tıklandığında açılacak olan ekran
        val intent = Intent(this, PersonalPredictionWelcomeActivity::class.java)
        // NEW_TASK with CLEAR_TASK makes a tap replace the app's task with a fresh welcome screen,
        // whose onResume sees openResults and forwards to the results.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // FLAG_IMMUTABLE is required for PendingIntents on recent Android releases, and
        // UPDATE_CURRENT refreshes the extras of an existing matching PendingIntent.
        val pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Bildirim oluşturma
        val notificationBuilder = NotificationCompat.Builder(this, "channelID")
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(shareText) // Bildirimin başlığı
            .setContentText(shareText2) // Bildirimin içeriği
            .setContentIntent(pendingIntent) // Bildirime tıklandığında yönlendirilecek intent
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .build()

        // Bildirimi gönderme
        notificationManager.notify(101, notificationBuilder)
        // Track timer ended
        viewModel.trackEvent(AnalyticsEvent("TIMER_ENDED"))
        // The flag and openResults are written before navigating, so a later resume of the welcome
        // screen forwards straight to the results.
        viewModel.setFlag("personalTimerEnded", true)
        AppPrefs.mmkv.putBoolean("openResults", true)
        // Show results immediately by opening Ready screen
        startActivity(Intent(this@TimerPersonalPredictActivity, PersonalPredictionReadyActivity::class.java))
        finish()
    }

    /**
     * A lastVisitDate of 0 means no countdown is stored, so a new one starts now, lasting 60000
     * ms, and its end time is saved. Otherwise the remaining time is rebuilt from the saved end:
     * started at T and resumed at T+20000 leaves 40000 ms.
     */
    fun startTimer(ppNotifications: Boolean) {
        val prefs: MMKV = AppPrefs.mmkv
        val lastVisitDate = prefs.getLong("lastVisitDate", 0L)
        // Written on every call, which tells the welcome screen that a countdown has run.
        prefs.putBoolean("getHasExecuted", true)
        var timeRemainingInMillis : Long = 0
        if (lastVisitDate == 0L) {
            val currentTimeMillis = System.currentTimeMillis()
            prefs.putLong("lastVisitDate", currentTimeMillis)
            timeRemainingInMillis = 1 * 60 * 1000L // 1 dakika
            val timeInMillis: Long = currentTimeMillis + timeRemainingInMillis
            prefs.putLong("timerEndTime", timeInMillis)

            // The alarm is scheduled only on this first start, at the absolute wall-clock end time
            // with RTC_WAKEUP, so it can fire while the app is closed.
            if (ppNotifications) {
                val alarmManager = getSystemService(ALARM_SERVICE) as AlarmManager
                val intent1 = Intent(this@TimerPersonalPredictActivity, PPNotificationBroadcastReceiver::class.java)
                // Request code 0 and the same intent make this PendingIntent match earlier ones,
                // so set replaces a previously scheduled alarm instead of adding another.
                val pendingIntent = PendingIntent.getBroadcast(
                    this@TimerPersonalPredictActivity,
                    0,
                    intent1,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
                alarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    timeInMillis,
                    pendingIntent
                )
            }
        } else {
            // If timerEndTime is absent, the default equals the current time, giving about 0 ms
            // remaining and an immediate end.
            timeRemainingInMillis = prefs.getLong("timerEndTime", System.currentTimeMillis()) - System.currentTimeMillis()
        }


        // Cancelling first keeps repeated calls from onResume and the button from leaving two
        // timers that would each call showTimerEndedNotification.
        if (::countDownTimer.isInitialized) countDownTimer.cancel()
        // A zero or negative remainder, such as reopening after the end time has passed, skips the
        // countdown and ends at once.
        if (timeRemainingInMillis > 0) {
            countDownTimer = object : CountDownTimer(timeRemainingInMillis, 1000) {
                // The one-second ticks do nothing; only onFinish acts.
                override fun onTick(millisUntilFinished: Long) {
                }

                override fun onFinish() {
                    showTimerEndedNotification()
                }
            }.start()
        } else {
            showTimerEndedNotification()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        injectBeforeCreate(savedInstanceState)
        // Inflated without a parent and attached through setContentView below.
        val view = layoutInflater.inflate(2131558462, null, false)

        // Looks up a required child of the inflated layout, failing on the first missing one
        fun <T : View> requireChild(id: Int): T {
            val child: View? = m3_2.a(view, id)
            @Suppress("UNCHECKED_CAST")
            return child as T?
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        // All children, including those not kept, are looked up first, so a layout missing any of
        // them fails here with the resource name.
        val firstText = requireChild<TextView>(2131361955)
        val secondText = requireChild<TextView>(2131362180)
        val notificationButton = requireChild<AppCompatButton>(2131363015)
        val progressBar = requireChild<ProgressBar>(2131363054)
        // Required by the layout but not kept in the binding
        requireChild<ProgressBar>(2131363055)
        val notificationSwitch = requireChild<Switch>(2131363271)
        requireChild<TextView>(2131363391)
        requireChild<TextView>(2131363392)
        requireChild<TextView>(2131363393)
        requireChild<TextView>(2131363394)
        requireChild<TextView>(2131363395)
        requireChild<TextView>(2131363397)
        binding = TimerBinding(
            view as ConstraintLayout,
            firstText,
            secondText,
            notificationButton,
            progressBar,
            notificationSwitch
        )
        setContentView(binding.root)
        // Emit notifications toggle state to VM
        binding.checkboxId.setOnCheckedChangeListener { _, isChecked -> viewModel.setPpNotifications(isChecked) }
        // Both flags are written each time the screen is created, before any countdown has ended.
        viewModel.setFlag("afterTimer", true)
        viewModel.setFlag("exitss", true)
        // Track timer opened
        viewModel.trackEvent(AnalyticsEvent("TIMER_OPENED"))
        // Make the "Skip" text look like a link
        binding.skipTextView.paintFlags = binding.skipTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // Skip only closes the screen; the stored start time is kept, so the countdown keeps its
        // place and the welcome screen can send the user back here.
        binding.skipTextView.setOnClickListener { finish() }
        // Turns notifications on and calls startTimer; when a countdown is already stored, this
        // only recomputes the remaining time.
        binding.setNotificationButton.setOnClickListener { 
            viewModel.setPpNotifications(true)
            startTimer(true)
        }
    }

    /**
     * The CountDownTimer runs only while the screen is in the foreground, and onResume rebuilds it
     * from the saved end time. The catch covers the case where none has been assigned yet, because
     * reading an unset lateinit throws.
     */
    override fun onPause() {
        super.onPause()
        try {
            countDownTimer.cancel()
        } catch (_: Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        // Setting isChecked fires the listener set in onCreate when the value changes, which
        // passes the stored value to the view model.
        binding.checkboxId.isChecked = AppPrefs.mmkv.getBoolean("ppNotifications", false)
        // Restarts the countdown that onPause cancelled, using the saved end time rather than a
        // new one-minute span.
        startTimer(binding.checkboxId.isChecked);

    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This will finish the activity and return to the previous one.
        finish()
    }
}
