package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Stands for Hilt's SavedStateHandleHolder: a() tells whether it still needs the activity's
 * creation extras, which the activity sets in the field a (and clears when destroyed).
 */
class i_2 {
  @JvmField var a: CreationExtras? = null

  fun a(): Boolean = a == null
}
