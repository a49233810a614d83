package tarot

import androidx.fragment.app.Fragment
import com.jalmevik.daily.horoscope.R

/** The first tarot page: the deck the cards are drawn from. */
class TaroCardsFragment : Fragment(R.layout.fragment_taro_cards)
