package a4

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Stands for the merged androidx activity-result contracts: kind 3 is RequestPermission (a
 * permission name in, whether it was granted out), the only kind the callers create.
 */
class n_2(val kind: Int) : ActivityResultContract<String, Boolean>() {
  private val requestPermission = ActivityResultContracts.RequestPermission()

  override fun createIntent(context: Context, input: String): Intent = requestPermission.createIntent(context, input)

  override fun parseResult(resultCode: Int, intent: Intent?): Boolean = requestPermission.parseResult(resultCode, intent)
}
