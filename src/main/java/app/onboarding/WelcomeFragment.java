/*
 * Welcome step of onboarding that inflates its layout and fills its text views with strings from
 * OnboardingViewModel.getLabel, five of them through setSplitText. The view model is resolved
 * lazily through WelcomeStoreProvider and WelcomeFactoryProvider, both of which go through the
 * hosting activity. Views are found through a per-id cache that onDestroyView clears.
 */
package app.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.di.ViewIds;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel;
import com.jalmevik.daily.horoscope.views.SplitTextView;

import java.util.HashMap;

public final class WelcomeFragment extends InjectableWelcomeFragment {

  /**
   * Resolved on the first getViewModel call; both providers call requireActivity, so that first
   * call must happen while the fragment is attached.
   */
  public final kotlin.Lazy viewModel =
      x.a.b.b.h.G(this, e0.r.b.p.a(OnboardingViewModel.class),
          new WelcomeStoreProvider(this), new WelcomeFactoryProvider(this));

  /**
   * Created on first lookup and cleared in onDestroyView, so a rebuilt layout never gets views
   * from the destroyed one.
   */
  public HashMap viewCache;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    e0.r.b.j.e(inflater, "inflater");
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_onboarding_welcome, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    e0.r.b.j.e(view, "view");
    TextView horoscopeLabel = (TextView) _$_findCachedViewById(ViewIds.horoscopeLabel);
    e0.r.b.j.d(horoscopeLabel, "horoscopeLabel");
    horoscopeLabel.setText(getViewModel().getLabel(R.string.app_name));

    TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.textView4);
    e0.r.b.j.d(textView4, "textView4");
    textView4.setText(getViewModel().getLabel(R.string.invitation_description));

    TextView textView5 = (TextView) _$_findCachedViewById(ViewIds.textView5);
    e0.r.b.j.d(textView5, "textView5");
    textView5.setText(getViewModel().getLabel(R.string.invitation_create));

    ((SplitTextView) _$_findCachedViewById(ViewIds.dailyHoroscopeLabel)).setSplitText(getViewModel().getLabel(R.string.create_daily_horoscope));
    ((SplitTextView) _$_findCachedViewById(ViewIds.loveHoroscopeLabel)).setSplitText(getViewModel().getLabel(R.string.create_love_horoscope));
    ((SplitTextView) _$_findCachedViewById(ViewIds.labelCrystallBall)).setSplitText(getViewModel().getLabel(R.string.create_astrologer_consultation));
    ((SplitTextView) _$_findCachedViewById(ViewIds.personalHoroscopeLabel)).setSplitText(getViewModel().getLabel(R.string.create_personal_horoscope));
    ((SplitTextView) _$_findCachedViewById(ViewIds.tellerLabel)).setSplitText(getViewModel().getLabel(R.string.create_fortune_teller));
  }

  @Override
  public void onDestroyView() {
    // Cleared after the superclass call, so the next onViewCreated looks every id up again in the
    // new view.
    super.onDestroyView();
    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  public final OnboardingViewModel getViewModel() {
    return (OnboardingViewModel) this.viewModel.getValue();
  }

  /**
   * A cached null counts as a miss and is looked up again; with no root view, null is returned and
   * nothing is stored.
   */
  public View _$_findCachedViewById(int viewId) {
    if (this.viewCache == null) {
      this.viewCache = new HashMap();
    }
    View view = (View) this.viewCache.get(Integer.valueOf(viewId));
    if (view == null) {
      View rootView = getView();
      if (rootView == null) {
        return null;
      }
      view = rootView.findViewById(viewId);
      this.viewCache.put(Integer.valueOf(viewId), view);
    }
    return view;
  }
}
