package prediction

import androidx.fragment.app.Fragment
import com.jalmevik.daily.horoscope.R

/** Step 2 of the ready prediction (placed by PersonalPredictionReadyActivity in its container). */
class Step2Fragment : Fragment(R.layout.fragment_prediction_page)
