package prediction

import androidx.fragment.app.Fragment
import com.jalmevik.daily.horoscope.R

/** Step 5 of the ready prediction (placed by PersonalPredictionReadyActivity in its container). */
class Step5Fragment : Fragment(R.layout.fragment_prediction_page)
