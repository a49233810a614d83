package tarot

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.taro.TaroViewModel

/** The second tarot page: the values of the four cards the view model holds. */
class TaroResultFragment : Fragment(R.layout.fragment_taro_result) {

  private val viewModel: TaroViewModel by activityViewModels()

  override fun onResume() {
    super.onResume()
    // On the result page Shuffle shows; the deck starts afresh when it is shown again.
    viewModel.pageIndex = 1
    viewModel.primaryState.value = true
    (view as TextView).text = getString(
      R.string.taro_result_cards,
      viewModel.firstCardValue,
      viewModel.secondCardValue,
      viewModel.thirdCardValue,
      viewModel.fourthCardValue,
    )
  }
}
