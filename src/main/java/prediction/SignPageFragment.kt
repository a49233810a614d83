package prediction

import androidx.fragment.app.Fragment
import com.jalmevik.daily.horoscope.R

/** The personal prediction's sign page (a page of the welcome screen's pager). */
class SignPageFragment : Fragment(R.layout.fragment_prediction_page)
