package dagger.hilt.android.internal.managers

/** Stands for Hilt's SavedStateHandleHolder, which the project's a0.a.a.c.c.i is. */
typealias i_2 = a0.a.a.c.c.i
