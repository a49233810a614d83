package zodiac;

import androidx.lifecycle.MutableLiveData;

import java.util.Map;

/**
 * The twelve western signs as the daily worker sees them; advice carries each sign's latest advice state
 * (e.g. {"randomAdvice": 17}) to its observers.
 */
public enum ZodiacSign {
    ARIES,
    TAURUS,
    GEMINI,
    CANCER,
    LION,
    VIRGO,
    LIBRA,
    SCORPIO,
    SAGITTARIUS,
    CAPRICORN,
    AQUARIUS,
    PISCES;

    public final MutableLiveData<Map<String, Integer>> advice = new MutableLiveData<>();
}
