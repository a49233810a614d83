/*
 * Supplies the Japanese horoscope settings to the shared base screen, reading sign names from a
 * string-array resource and picking the sign and content through JapaneseSign and JapaneseContent.
 * Unlike the druid and Mayan screens it has no sign labels, so signLabels returns an empty array
 * and hasSignLabels reports false.
 */
package orion.com.otherhoroscopes;

import android.os.Bundle;

import com.crashlytics.android.answers.Answers;
import com.crashlytics.android.answers.CustomEvent;
import com.d.a.a.g.e_2;
import com.elrevex.island.content.JapaneseSign;
import com.elrevex.island.content.OtherScope;
import com.jalmevik.daily.horoscope.R;
import orion.com.otherhoroscopes.base.HoroscopeBaseActivity;
import orion.com.otherhoroscopes.content.JapaneseContent;

public class JapaneseActivity extends HoroscopeBaseActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Report which horoscope screen was opened
    Answers.getInstance().logCustom(new CustomEvent("activity_open_10").putCustomAttribute("opened_activity", "japanese"));
  }

  @Override public String[] signNames() {
    return getResources().getStringArray(R.array.japaneseSigns);
  }

  @Override public String[] signLabels() {
    return new String[0];
  }

  @Override public int getSignForDate(int year, int month, int daysOfMonth) {
    // Only the month and year are used; the month is passed unshifted and 1900 is subtracted from
    // the year, so 2024 reaches fromDate as 124.
    return JapaneseSign.Companion.fromDate(month, year - 1900).getIndex();
  }

  @Override public e_2<OtherScope> getContent(int sign) {
    return JapaneseContent.forSign(sign);
  }

  @Override public boolean hasSignLabels() {
    return false;
  }

  @Override public String getIconUrl() {
    return "https://s3.amazonaws.com/example-bucket/ic_japanese.png";
  }

  @Override public String getChangeKey() {
    return ":center:change:japanese:sign";
  }

  @Override public int getSignCount() {
    // The count is fixed at twelve here, while the other screens ask their sign type for it.
    return 12;
  }

  @Override public int getTitleRes() {
    return R.string.activity_japanese_title;
  }

  @Override public String getWebUrl() {
    return "https://stars-app.example/japanese.html";
  }
}
