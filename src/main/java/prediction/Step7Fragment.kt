package prediction

import androidx.fragment.app.Fragment
import com.jalmevik.daily.horoscope.R

/** Step 7 of the ready prediction (placed by PersonalPredictionReadyActivity in its container). */
class Step7Fragment : Fragment(R.layout.fragment_prediction_page)
