package prediction

import androidx.fragment.app.Fragment
import com.jalmevik.daily.horoscope.R

/** Step 4 of the ready prediction (placed by PersonalPredictionReadyActivity in its container). */
class Step4Fragment : Fragment(R.layout.fragment_prediction_page)
