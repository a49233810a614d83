package prediction

import androidx.fragment.app.Fragment
import com.jalmevik.daily.horoscope.R

/** The personal prediction's intro page (a page of the welcome screen's pager). */
class IntroPageFragment : Fragment(R.layout.fragment_prediction_page)
