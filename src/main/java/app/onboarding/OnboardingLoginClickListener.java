/*
 * Click handler shared by the two sign-in buttons of OnboardingSignFragment, with mode choosing
 * the flow: 0 runs Google sign-in and 1 runs Facebook read-permission login, both started for a
 * result on the fragment held in target. The Google path returns early when a last signed-in
 * account is already stored. Otherwise it launches an intent built from the fragment's client
 * under request code 1212, which the fragment's onActivityResult matches. The Facebook path checks
 * the permissions and builds a login request. When a logger exists, it records an
 * fb_mobile_login_start event with JSON extras. It then starts FacebookActivity, throwing when
 * that cannot be done.
 */
package app.onboarding;

import a0.a.a.c.c.c;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class OnboardingLoginClickListener implements View.OnClickListener {

  /**
   * 0 picks the Google flow and 1 the Facebook flow; any other value makes onClick throw a
   * NullPointerException.
   */
  public final int mode;
  /**
   * Cast to OnboardingSignFragment in both flows, so any other object type fails with a
   * ClassCastException on click.
   */
  public final Object target;

  @Override
  public final void onClick(View view) {
    int currentMode = this.mode;
    boolean started = false;
    if (currentMode != 0) {
      if (currentMode == 1) {
        n.g.m0.v loginManager = n.g.m0.v.a();
        Fragment fragment = (OnboardingSignFragment) this.target;
        Collection<String> permissions = c.h(new String[]{"email", "public_profile"});
        if (loginManager == null) {
          throw null;
        }
        n.g.l0.b0_2.d(fragment, "fragment");
        // Each requested permission is checked before anything is built; one flagged by n.g.m0.v.b
        // aborts the click with an n.g.j naming it, so nothing is logged or started.
        Iterator<String> it = permissions.iterator();
        while (it.hasNext()) {
          String value = it.next();
          if (n.g.m0.v.b(value)) {
            throw new n.g.j(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization", value));
          }
        }
        // The permissions are copied into a HashSet and wrapped unmodifiable, so duplicates
        // collapse and the request does not share the caller's collection; a fresh random UUID
        // string is passed on every click.
        n.g.m0.p.d request = new n.g.m0.p.d(loginManager.a_5, Collections.unmodifiableSet(new HashSet<>(permissions)), loginManager.b_3, loginManager.d_4, n.g.n_2.c(), UUID.randomUUID().toString());
        request.l = n.g.a.d();
        n.g.m0.r logger = y.a0.w_2.r(fragment.getActivity());
        if (logger != null) {
          // The JSON built below is stored under the 6_extras key; a JSONException just leaves
          // that key out, and the event is still recorded if n.g.n_2.e() is true.
          Bundle extras = n.g.m0.r.b(request.k);
          try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("login_behavior", request.g.toString());
            jsonObject.put("request_code", n.g.m0.p.i());
            jsonObject.put("permissions", TextUtils.join(",", request.h));
            jsonObject.put("default_audience", request.i.toString());
            jsonObject.put("isReauthorize", request.l);
            if (logger.c != null) {
              jsonObject.put("facebookVersion", logger.c);
            }
            extras.putString("6_extras", jsonObject.toString());
          } catch (JSONException unused) {
          }
          n.g.i0.r appEventsLogger = logger.a;
          if (appEventsLogger == null) {
            throw null;
          } else if (n.g.n_2.e()) {
            appEventsLogger.a.k("fb_mobile_login_start", null, extras);
          }
        }
        n.g.l0.d.b(n.g.l0.d.b.Login.f(), new n.g.m0.u(loginManager));
        Intent intent = new Intent();
        n.g.l0.b0_2.f();
        intent.setClass(n.g.n_2.k, FacebookActivity.class);
        intent.setAction(request.g.toString());
        Bundle bundle = new Bundle();
        bundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", bundle);
        n.g.l0.b0_2.f();
        // The intent is started only when the package manager resolves it; an unresolved intent
        // and an ActivityNotFoundException both leave started false.
        if (n.g.n_2.k.getPackageManager().resolveActivity(intent, 0) != null) {
          try {
            fragment.startActivityForResult(intent, n.g.m0.p.i());
            started = true;
          } catch (ActivityNotFoundException ignored) {
          }
        }
        // The error is first passed to loginManager.c with an ERROR code and the request, then
        // thrown, so the click ends in an exception.
        if (!started) {
          n.g.j error = new n.g.j("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
          loginManager.c(fragment.getActivity(), n.g.m0.p.e.b.ERROR, null, error, false, request);
          throw error;
        }
      } else {
        throw null;
      }
    } else {
      // Google flow: the stored account field is read while holding the storage object's lock.
      n.i.a.e.c.a.d.c.m storage = n.i.a.e.c.a.d.c.m.b(((OnboardingSignFragment) this.target).getContext());
      GoogleSignInAccount lastAccount;
      synchronized (storage) {
        lastAccount = storage.b_3;
      }
      if (lastAccount != null) {
        // An existing account ends the click here, with no intent launched.
        OnboardingSignFragment.ensureAttached((OnboardingSignFragment) this.target);
        return;
      }
      n.i.a.e.c.a.d.a googleSignInClient = ((OnboardingSignFragment) this.target).googleSignInClient;
      if (googleSignInClient != null) {
        Context context = googleSignInClient.a_5;
        Intent intent;
        // Sign-in intent variant depends on the client's implementation type
        switch (n.i.a.e.c.a.d.h.a_5[googleSignInClient.d() - 1]) {
          // Cases 1 and the default both take the same builder's intent and set an explicit action
          // on it; case 2 uses that intent unchanged.
          case 1: {
            GoogleSignInOptions options = (GoogleSignInOptions) googleSignInClient.c;
            n.i.a.e.c.a.d.c.g.a.a("getFallbackSignInIntent()");
            intent = n.i.a.e.c.a.d.c.g.b(context, options);
            intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
            break;
          }
          case 2:
            intent = n.i.a.e.c.a.d.c.g.b(context, (GoogleSignInOptions) googleSignInClient.c);
            break;
          default: {
            GoogleSignInOptions options = (GoogleSignInOptions) googleSignInClient.c;
            n.i.a.e.c.a.d.c.g.a.a("getNoImplementationSignInIntent()");
            intent = n.i.a.e.c.a.d.c.g.b(context, options);
            intent.setAction("com.google.android.gms.auth.NO_IMPL");
            break;
          }
        }
        // The intent is started with code 1212, the value OnboardingSignFragment.onActivityResult
        // tests; any other code would send the result to the callback manager instead.
        e0.r.b.j.d(intent, "mGoogleSignInClient.signInIntent");
        ((OnboardingSignFragment) this.target).startActivityForResult(intent, 1212);
        return;
      }
      // Reached when googleSignInClient is still null, as before onViewCreated assigns it; the
      // click then ends in an exception.
      e0.r.b.j.k("mGoogleSignInClient");
      throw null;
    }
  }

  /**
   * OnboardingSignFragment makes one instance per login button, both targeting itself.
   */
  public OnboardingLoginClickListener(int mode, Object target) {
    this.mode = mode;
    this.target = target;
  }
}
