package prediction

import androidx.fragment.app.Fragment
import com.jalmevik.daily.horoscope.R

/** The personal prediction's summary page (a page of the welcome screen's pager). */
class SummaryPageFragment : Fragment(R.layout.fragment_prediction_page)
