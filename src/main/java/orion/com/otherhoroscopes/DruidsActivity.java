/*
 * Supplies the druid horoscope settings to the shared base screen. Sign names come from a
 * string-array resource and labels from the HoroscopeData singleton. DruidsSign gives the sign for
 * a date and the sign count, and DruidsContent gives the content for each sign. The class keeps no
 * state of its own.
 */
package orion.com.otherhoroscopes;

import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.d.a.a.g.e_2;
import com.elrevex.island.data.HoroscopeData;
import com.elrevex.island.content.DruidsSign;
import com.elrevex.island.content.OtherScope;
import com.jalmevik.daily.horoscope.R;
import orion.com.otherhoroscopes.base.HoroscopeBaseActivity;
import orion.com.otherhoroscopes.content.DruidsContent;

public class DruidsActivity extends HoroscopeBaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The base class is set up before the open event is logged; Android also throws if an Activity
    // skips super.onCreate.
    super.onCreate(savedInstanceState);
    // Report which horoscope screen was opened
    Answers.getInstance().logCustom(new CustomEvent("activity_open_10").putCustomAttribute("opened_activity", "druids"));
  }

  @Override public String[] signNames() {
    return getResources().getStringArray(R.array.druidsSigns);
  }

  @Override public String[] signLabels() {
    return HoroscopeData.instance.druidSignLabels();
  }

  @Override public int getSignForDate(int year, int month, int daysOfMonth) {
    // The year is ignored and the day is passed first; the month is passed one higher, so a month
    // of 0 reaches fromDate as 1.
    return DruidsSign.Companion.fromDate(daysOfMonth, month + 1).getIndex();
  }

  @Override public int getSignCount() {
    return DruidsSign.Companion.count();
  }

  @Override public e_2<OtherScope> getContent(int sign) {
    return DruidsContent.forSign(sign);
  }

  @Override public boolean hasSignLabels() {
    return true;
  }

  @Override public String getIconUrl() {
    return "https://s3.amazonaws.com/example-bucket/ic_druid.png";
  }

  @Override public String getChangeKey() {
    return ":center:change:druids:sign";
  }

  @Override public int getTitleRes() {
    return R.string.activity_druids_title;
  }

  @Override public String getWebUrl() {
    return "https://stars-app.example/druids.html";
  }
}
