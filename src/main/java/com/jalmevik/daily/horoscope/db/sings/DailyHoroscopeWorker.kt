/*
 * Background worker that gives every zodiac sign a fresh random advice index. For each sign it
 * stores the index in HoroscopeStorage.prefs under a per-sign key and posts it to that sign's
 * advice holder, then reports success.
 */
package com.jalmevik.daily.horoscope.db.sings

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.Worker
import androidx.work.WorkerParameters
import java.util.Random
import zodiac.HoroscopeStorage
import zodiac.ZodiacSign

class DailyHoroscopeWorker(appContext: Context, workerParams: WorkerParameters) : Worker(appContext, workerParams) {

    override fun doWork(): Result {

        ZodiacSign.values().forEach { zodiacSign ->
            val randomAdvice = Random().nextInt(39)
            val mapState = mapOf("randomAdvice" to randomAdvice)
            val managerDailyHoroscope = HoroscopeStorage.prefs

            // The key is the sign's enum name plus "_randomAdvice", for example X_randomAdvice for
            // a sign named X. apply() runs once per sign.
            managerDailyHoroscope.putInt(zodiacSign.name + "_randomAdvice", randomAdvice)
            managerDailyHoroscope.apply()
            // Uses postValue because doWork runs off the main thread. Observers receive the map
            // with "randomAdvice" mapped to the same index that was stored.
            zodiacSign.advice.postValue(mapState)
        }

        return Result.success()
    }

}
