package com.jalmevik.daily.horoscope.activity.main.compatibility

/** The small compatibility list's adapter; its holder only keeps a reference to it. */
class AdapterForSmallCompatibility

/** The small compatibility totals list's adapter; its holder only keeps a reference to it. */
class AdapterForSmallCompatibilityTotal
