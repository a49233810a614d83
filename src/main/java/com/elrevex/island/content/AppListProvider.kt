package com.elrevex.island.content

import android.content.Context
import android.content.res.Configuration
import com.jalmevik.daily.horoscope.R
import java.util.Locale

/** One entry of the "our apps" list: what the list row and the details screen show. */
class OurApp(
    val packageName: String,
    val name: String,
    val avatarLink: String,
    val description: String
)

/**
 * The "our apps" list, read from the our_apps_* arrays: the default list, or the list of the Russian
 * resources.
 */
object AppListProvider {

    @JvmStatic
    fun defaultApps(context: Context): List<OurApp> = read(context)

    @JvmStatic
    fun russianApps(context: Context): List<OurApp> {
        val config = Configuration(context.resources.configuration)
        config.setLocale(Locale("ru"))
        return read(context.createConfigurationContext(config))
    }

    private fun read(context: Context): List<OurApp> {
        val res = context.resources
        val packages = res.getStringArray(R.array.our_apps_packages)
        val names = res.getStringArray(R.array.our_apps_names)
        val avatars = res.getStringArray(R.array.our_apps_avatars)
        val descriptions = res.getStringArray(R.array.our_apps_descriptions)
        return packages.indices.map { OurApp(packages[it], names[it], avatars[it], descriptions[it]) }
    }
}
