package handlers

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.main.MainActivity
import com.jalmevik.daily.horoscope.activity.mayan.ResultsMayan
import com.jalmevik.daily.horoscope.activity.subscription.def.TermsActivity
import com.jalmevik.daily.horoscope.db.entities.MayanEntity
import app.zodiac.MayanZodiac

/**
 * ResultsMayan's clicks by case: 0 the policy link (TermsActivity), 1 back (closes the screen),
 * 2 continue (the main screen as the only activity of a fresh task).
 */
class ClickHandler(private val activity: ResultsMayan, private val case: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (case) {
            0 -> activity.startActivity(Intent(activity, TermsActivity::class.java).putExtra("URL", activity.getString(R.string.kscreens_privacy_policy_url)))
            1 -> activity.finish()
            else -> activity.startActivity(
                Intent(activity, MainActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}

/** The view model lazy's producers by case: 0 the factory, 1 the store, 2 the creation extras. */
class ViewModelProducer<T>(private val activity: ComponentActivity, private val case: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = when (case) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    } as T
}

/** Shows each loaded Mayan horoscope with its sign: the sign's name, the title and the details. */
class MayanCollector(private val activity: ResultsMayan, private val continuation: Any?) :
    suspend (Pair<Any?, MayanZodiac?>) -> Unit {
    override suspend fun invoke(result: Pair<Any?, MayanZodiac?>) {
        val entity = result.first as? MayanEntity ?: return
        val sign = result.second ?: entity.sign
        val viewModel = activity.getViewModel()
        activity.binding.signName.text = viewModel.getLabel(sign.nameRes)
        activity.binding.title.text = entity.title
        activity.binding.details.text = entity.getDetails()
    }
}
