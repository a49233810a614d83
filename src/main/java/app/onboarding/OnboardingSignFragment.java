/*
 * Sign-selection step of onboarding: a date picker pushes each chosen birth date into
 * OnboardingViewModel, and that view model's signObservable drives the sign image, glow tint, a
 * short pulse animation and the sign name. When the birth-date subject already holds a date, the
 * picker is set back to it. onViewCreated also builds a Google sign-in client and stores a
 * Facebook login callback in the callback manager. onDestroyView removes that callback, calls d()
 * on the disposables container and clears cached views. onActivityResult sends code 1212 to Google
 * handling and any other code to the callback manager.
 */
package app.onboarding;

import android.accounts.Account;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.ViewIds;
import app.ui.AppRequestBuilder;
import app.zodiac.WesternZodiac;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.jalmevik.daily.horoscope.R;
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel;
import com.jalmevik.daily.horoscope.views.TintedDatePicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class OnboardingSignFragment extends InjectableOnboardingSignFragment implements n.g.h {

  /**
   * Created by CallbackManagerProvider on the first getCallbackManager call; that one instance is
   * used to register, dispatch and remove the Login callback.
   */
  public final kotlin.Lazy callbackManager = a0.a.a.c.c.c.c0(CallbackManagerProvider.INSTANCE);

  /**
   * Resolved on the first getViewModel call through two providers that call requireActivity, so it
   * must not be first touched before the fragment is attached.
   */
  public final kotlin.Lazy viewModel =
      x.a.b.b.h.G(this, e0.r.b.p.a(OnboardingViewModel.class),
          new OnboardingSignStoreProvider(this), new OnboardingSignFactoryProvider(this));

  /**
   * Indexed by WesternZodiac.index, as is glowColors, so both arrays must follow that index order;
   * the twelve entries cover indexes 0 to 11.
   */
  public final int[] signDrawables = {
      R.drawable.outline_stroke_aries,
      R.drawable.outline_stroke_taurus,
      R.drawable.outline_stroke_gemini,
      R.drawable.outline_stroke_cancer,
      R.drawable.outline_stroke_lion,
      R.drawable.outline_stroke_virgo,
      R.drawable.outline_stroke_libra,
      R.drawable.outline_stroke_scorpio,
      R.drawable.outline_stroke_saggitarius,
      R.drawable.outline_stroke_capricorn,
      R.drawable.outline_stroke_aquarius,
      R.drawable.outline_stroke_pisces
  };

  // Glow tint per sign, in the same order as signDrawables
  public final long[] glowColors = new long[]{
      4293502770L,
      4286369360L,
      4284338680L,
      4286619120L,
      4293436978L,
      4285841739L,
      4284404473L,
      4286619120L,
      4294225717L,
      4286369616L,
      4284404730L,
      4286289894L
  };
  /**
   * Subscriptions made in onViewCreated are added here, and onDestroyView calls d() on this
   * container.
   */
  public final b0.b.a.c.a disposables = new b0.b.a.c.a();
  /**
   * Assigned in onViewCreated; the Google click path reads it and throws while it is still null.
   */
  public n.i.a.e.c.a.d.a googleSignInClient;
  /**
   * Views looked up by id, created on first use and cleared in onDestroyView, so a rebuilt layout
   * never gets views from the old one.
   */
  public HashMap viewCache;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    e0.r.b.j.e(inflater, "inflater");
    // attachToRoot is false because the fragment manager attaches the returned view itself.
    return inflater.inflate(R.layout.fragment_onboarding_sign, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    e0.r.b.j.e(view, "view");

    TextView textView10 = (TextView) _$_findCachedViewById(ViewIds.textView10);
    e0.r.b.j.d(textView10, "textView10");
    textView10.setText(getViewModel().getLabel(R.string.label_select_date));

    ((TintedDatePicker) _$_findCachedViewById(ViewIds.datePicker)).init(1990, 1, 1, new DatePicker.OnDateChangedListener() {

      @Override
      public final void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // Calendar.getInstance starts at the current time, and only year, month and day are
        // replaced below, so two picks of the same date differ in their time fields.
        Calendar calendar = Calendar.getInstance();

        // DatePicker and Calendar both count months from zero: the initial month 1 is February,
        // and a pick of 15 March arrives as monthOfYear 2 and is stored as Calendar.MONTH 2.
        calendar.set(year, monthOfYear, dayOfMonth);
        // Each change goes to birthDateSubject; the sign shown below comes from signObservable,
        // not from this listener.
        OnboardingSignFragment.viewModelOf(OnboardingSignFragment.this).birthDateSubject.h(
            calendar);
      }
    });

    b0.b.a.c.a disposables = this.disposables;
    // Emissions are observed on the scheduler returned by b0.b.a.a.a.a.b() before any view is
    // touched.
    b0.b.a.c.b disposable = getViewModel().signObservable
        .n(b0.b.a.a.a.a.b())
        .p(new b0.b.a.e.d() {

          @Override
          public void accept(Object object) {
            // zodiac.index picks both the drawable and the glow color, so an index outside 0 to 11
            // throws an ArrayIndexOutOfBoundsException.
            WesternZodiac zodiac = (WesternZodiac) object;
            AppRequestBuilder<Bitmap> request = n.i.a.e.f.s.e.Z0((ImageView) OnboardingSignFragment.this._$_findCachedViewById(ViewIds.signImage))
                .i()
                .loadResource(OnboardingSignFragment.this.signDrawables[zodiac.index]);
            n.e.a.s.a placeholderOptions = (n.e.a.s.f) new n.e.a.s.f().i();
            ImageView signImage = (ImageView) OnboardingSignFragment.this._$_findCachedViewById(ViewIds.signImage);
            request.R(placeholderOptions.u(signImage != null ? signImage.getDrawable() : null))
                .M((ImageView) OnboardingSignFragment.this._$_findCachedViewById(ViewIds.signImage));

            ((ImageView) OnboardingSignFragment.this._$_findCachedViewById(ViewIds.glowImage)).setColorFilter((int) OnboardingSignFragment.this.glowColors[zodiac.index]);

            // The glow color was cast from long to int, which keeps its low 32 bits; the glow then
            // scales from 0.9 to full size on both axes together over 100 ms.
            AnimatorSet animatorSet = new AnimatorSet();
            ImageView glowImage = (ImageView) OnboardingSignFragment.this._$_findCachedViewById(ViewIds.glowImage);
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(glowImage, "scaleX", 0.9f, 1.0f),
                ObjectAnimator.ofFloat(glowImage, "scaleY", 0.9f, 1.0f));

            animatorSet.setDuration(100);
            animatorSet.start();

            TextView signNameLabel = (TextView) OnboardingSignFragment.this._$_findCachedViewById(ViewIds.signNameLabel);
            e0.r.b.j.d(signNameLabel, "signNameLabel");
            signNameLabel.setText(getViewModel().getLabel(zodiac.nameRes));
          }
        }, b0.b.a.f.b.a.d, b0.b.a.f.b.a.b);

    e0.r.b.j.d(disposable, "viewModel.userHoroscopeS\u2026alizedName)\n            }");
    a0.a.a.c.c.c.n0(disposables, disposable);

    // Only when y() on the subject returns true is x() read, and a null date still leaves the
    // picker unchanged.
    if (getViewModel().birthDateSubject.y()) {
      b0.b.a.k.a<Calendar> userBornDateSubject = getViewModel().birthDateSubject;
      e0.r.b.j.d(userBornDateSubject, "viewModel.userBornDateSubject");
      Calendar date = userBornDateSubject.x();
      if (date != null) {
        ((TintedDatePicker) _$_findCachedViewById(ViewIds.datePicker)).updateDate(date.get(Calendar.YEAR),
            date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
      }
    }

    TextView loginLabel = (TextView) _$_findCachedViewById(ViewIds.loginLabel);
    e0.r.b.j.d(loginLabel, "loginLabel");
    loginLabel.setText(getViewModel().getLabel(R.string.label_onboarding_login));

    // Default sign-in options with an ID token request for the web client id
    GoogleSignInOptions defaultOptions = GoogleSignInOptions.v;
    new HashSet<>();
    new HashMap<>();
    y.a0.w_2.L(defaultOptions);
    // The default options' fields are copied out so a new GoogleSignInOptions can be built with
    // the web client id; the scope list is copied into a set so the scopes added below cannot
    // repeat.
    ArrayList scopes = defaultOptions.h;
    HashSet scopeSet = new HashSet<>(scopes);
    boolean serverAuthCodeRequested = defaultOptions.k;
    boolean forceCodeForRefreshToken = defaultOptions.l;
    String previousServerClientId = defaultOptions.m;
    Account account = defaultOptions.i;
    String hostedDomain = defaultOptions.n;
    Map<Integer, n.i.a.e.c.a.d.c.a> extensions = GoogleSignInOptions.z(defaultOptions.o);
    String logSessionId = defaultOptions.p;
    String clientId = getString(R.string.default_web_client_id);
    y.a0.w_2.H(clientId);
    // The check fails unless the defaults carry no server client id or the same one as
    // default_web_client_id.
    y.a0.w_2.C(previousServerClientId == null || previousServerClientId.equals(clientId), "two different server client ids provided");
    scopeSet.add(GoogleSignInOptions.r);
    if (scopeSet.contains(GoogleSignInOptions.u) && scopeSet.contains(GoogleSignInOptions.t)) {
      scopeSet.remove(GoogleSignInOptions.t);
    }
    // r was added just above and t is removed only when u is also present, so the set is never
    // empty here and s is always added.
    if (account == null || !scopeSet.isEmpty()) {
      scopeSet.add(GoogleSignInOptions.s);
    }
    ArrayList scopeList = new ArrayList<>(scopeSet);
    GoogleSignInOptions gso = new GoogleSignInOptions(3, scopeList, account, true, serverAuthCodeRequested,
        forceCodeForRefreshToken, clientId, hostedDomain, extensions, logSessionId);

    y.o.d.e activity = (y.o.d.e) requireActivity();
    y.a0.w_2.L(gso);
    // Built against the hosting activity; the Google click path reads this client's context and
    // options to make the sign-in intent.
    n.i.a.e.c.a.d.a googleSignInClient = new n.i.a.e.c.a.d.a(activity, gso);
    e0.r.b.j.d(googleSignInClient, "GoogleSignIn.getClient(requireActivity(), gso)");
    this.googleSignInClient = googleSignInClient;

    ((ImageButton) _$_findCachedViewById(ViewIds.googleLoginButton)).setOnClickListener(new OnboardingLoginClickListener(0, this));

    // Facebook setup requires the callback manager to be the n.g.l0.d that CallbackManagerProvider
    // creates; anything else throws an n.g.j.
    n.g.m0.v loginManager = n.g.m0.v.a();
    n.g.f callbackManager = getCallbackManager();
    if (loginManager == null) {
      throw null;
    }
    if (!(callbackManager instanceof n.g.l0.d)) {
      throw new n.g.j("Unexpected CallbackManager, please use the provided Factory.");
    }
    n.g.l0.d manager = (n.g.l0.d) callbackManager;
    int FacebookCallbackCode = n.g.l0.d.b.Login.f();
    n.g.m0.s callback = new n.g.m0.s(loginManager, this);

    n.g.l0.b0_2.d(callback, "callback");
    // Stored under the Login request code; onDestroyView removes the same key, and
    // onActivityResult hands every code except 1212 to this manager.
    manager.a.put(Integer.valueOf(FacebookCallbackCode), callback);

    ((ImageButton) _$_findCachedViewById(ViewIds.facebookLoginButton)).setOnClickListener(new OnboardingLoginClickListener(1, this));
  }

  @Override
  public void onDestroyView() {
    // Teardown mirrors onViewCreated: the callback under the Login code is removed from the same
    // manager, d() is called on the disposables, and cached views are cleared.
    super.onDestroyView();
    n.g.m0.v loginManager = n.g.m0.v.a();
    n.g.f callbackManager = getCallbackManager();
    if (loginManager == null) {
      throw null;
    }
    if (!(callbackManager instanceof n.g.l0.d)) {
      throw new n.g.j("Unexpected CallbackManager, please use the provided Factory.");
    }
    n.g.l0.d manager = (n.g.l0.d) callbackManager;
    manager.a.remove(Integer.valueOf(n.g.l0.d.b.Login.f()));
    this.disposables.d();

    HashMap hashMap = this.viewCache;
    if (hashMap != null) {
      hashMap.clear();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 1212 is the code the Google click path uses; every other code, the Facebook one included,
    // goes to the callback manager.
    if (requestCode == 1212) {
      GoogleSignInAccount googleAccount;
      n.i.a.e.c.a.d.b result = n.i.a.e.c.a.d.c.g.a(data);

      n.i.a.e.p.h<GoogleSignInAccount> task;
      // Success needs both a successful status and a non-null account; if either is missing, the
      // task is built from the status instead.
      if (result.g.t() && (googleAccount = result.h) != null) {
        task = n.i.a.e.f.s.e.M(googleAccount);
      } else {
        task = n.i.a.e.f.s.e.L(y.a0.w_2.k0(result.g));
      }
      try {
        GoogleSignInAccount account = (GoogleSignInAccount) task.j(n.i.a.e.f.m.b.class);
        return;
      } catch (n.i.a.e.f.m.b ignored) {
        return;
      }
    } else {
      n.g.f callbackManager = getCallbackManager();
      callbackManager.a(requestCode, resultCode, data);
      return;
    }
  }

  /**
   * Cast to n.g.f, the type onActivityResult dispatches through; the instance comes from the lazy
   * callbackManager field.
   */
  public final n.g.f getCallbackManager() {
    return (n.g.f) this.callbackManager.getValue();
  }

  public final OnboardingViewModel getViewModel() {
    return (OnboardingViewModel) this.viewModel.getValue();
  }

  // Only verifies that the fragment reference is present
  public static final void ensureAttached(OnboardingSignFragment fragment) {
    if (fragment == null) {
      throw null;
    }
  }

  /**
   * Static accessor the date listener uses to reach the view model.
   */
  public static final OnboardingViewModel viewModelOf(OnboardingSignFragment fragment) {
    return fragment.getViewModel();
  }

  /**
   * A cached null counts as a miss, so ids missing from the layout are looked up again on each
   * call; with no root view, null is returned and nothing is stored.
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

  @Override
  public void a(Object object) {
    n.g.m0.x_2 loginResult = (n.g.m0.x_2) object;
  }

  @Override
  public void h() {
  }

  @Override
  public void m(n.g.j error) {
  }
}
