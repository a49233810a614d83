package tarot

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.taro.TaroViewModel

/**
 * The first tarot page: the deck the cards are drawn from. Each tap draws the next card of the
 * four-card spread into the view model; a complete spread shows Next.
 */
class TaroCardsFragment : Fragment(R.layout.fragment_taro_cards) {

  private val viewModel: TaroViewModel by activityViewModels()

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    view.findViewById<View>(R.id.taroDeck)!!.setOnClickListener { draw() }
  }

  override fun onResume() {
    super.onResume()
    // Back on the deck from the result page (Shuffle or back): a fresh deck.
    if (viewModel.pageIndex == 1) {
      viewModel.pageIndex = 0
      viewModel.revealedCount = 0
      viewModel.quaternaryState.value = false
      viewModel.primaryState.value = false
    }
    showDrawn()
  }

  private fun drawn() = listOf(
    viewModel.firstCardValue,
    viewModel.secondCardValue,
    viewModel.thirdCardValue,
    viewModel.fourthCardValue,
  ).take(viewModel.revealedCount)

  private fun draw() {
    if (viewModel.revealedCount == SPREAD_SIZE) return
    // A card not yet in the spread, from a deck numbered 1 to DECK_SIZE.
    val card = ((1..DECK_SIZE).map(Int::toString) - drawn().toSet()).random()
    when (viewModel.revealedCount) {
      0 -> viewModel.firstCardValue = card
      1 -> viewModel.secondCardValue = card
      2 -> viewModel.thirdCardValue = card
      else -> viewModel.fourthCardValue = card
    }
    viewModel.revealedCount++
    if (viewModel.revealedCount == SPREAD_SIZE) {
      // The spread lies complete: TaroFragment hides its back button and shows Next.
      viewModel.spreadSize = SPREAD_SIZE
      viewModel.quaternaryState.value = true
    }
    showDrawn()
  }

  private fun showDrawn() {
    requireView().findViewById<TextView>(R.id.taroDrawnCards)!!.text = drawn().joinToString(", ")
  }

  companion object {
    const val SPREAD_SIZE = 4
    const val DECK_SIZE = 22
  }
}
