package dagger.hilt.android.internal.managers

import android.app.Activity

/**
 * Stands for Hilt's ActivityComponentManager (a0.a.a.c.c.a) as generated activity code calls it;
 * b() is its saved-state-handle holder.
 */
class b_2(activity: Activity) : a0.a.a.c.c.a(activity)
