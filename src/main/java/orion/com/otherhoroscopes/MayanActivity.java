/*
 * Supplies the Mayan horoscope settings to the shared base screen. Sign names come from a
 * string-array resource and labels from the HoroscopeData singleton. MayanSign maps a date to a
 * sign and gives the sign count, and MayanContent gives the content for each sign. Opening the
 * screen logs the shared analytics event tagged mayan.
 */
package orion.com.otherhoroscopes;

import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.d.a.a.g.e_2;
import com.elrevex.island.data.HoroscopeData;
import com.elrevex.island.content.MayanSign;
import com.elrevex.island.content.OtherScope;
import com.jalmevik.daily.horoscope.R;
import orion.com.otherhoroscopes.base.HoroscopeBaseActivity;
import orion.com.otherhoroscopes.content.MayanContent;

public class MayanActivity extends HoroscopeBaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Report which horoscope screen was opened
    Answers.getInstance().logCustom(new CustomEvent("activity_open_10").putCustomAttribute("opened_activity", "mayan"));
  }

  @Override public String[] signNames() {
    return getResources().getStringArray(R.array.mayanSigns);
  }

  @Override public String[] signLabels() {
    return HoroscopeData.instance.mayanSignLabels();
  }

  @Override public int getSignForDate(int year, int month, int daysOfMonth) {
    // All three date parts are used, day first; the month is passed one higher, so 11 becomes 12,
    // and the year goes through unchanged.
    return MayanSign.Companion.fromDate(daysOfMonth, month + 1, year).getIndex();
  }

  @Override public int getSignCount() {
    return MayanSign.Companion.count();
  }

  @Override public e_2<OtherScope> getContent(int sign) {
    return MayanContent.forSign(sign);
  }

  @Override public boolean hasSignLabels() {
    // True because signLabels returns real labels from HoroscopeData.
    return true;
  }

  @Override public String getIconUrl() {
    return "https://s3.amazonaws.com/example-bucket/ic_maia.png";
  }

  @Override public String getChangeKey() {
    return ":center:change:mayan:sign";
  }

  @Override public int getTitleRes() {
    return R.string.activity_mayan_title;
  }

  @Override public String getWebUrl() {
    return "https://stars-app.example/mayan.html";
  }
}
