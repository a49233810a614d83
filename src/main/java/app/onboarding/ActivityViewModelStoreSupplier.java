/*
 * A zero-argument Kotlin function object that keeps a fragment and, each time it is invoked,
 * returns what J yields for that fragment and the two strings naming
 * requireActivity().viewModelStore.
 */
package app.onboarding;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityViewModelStoreSupplier extends Lambda implements Function0 {
  public final Fragment fragment;

  public ActivityViewModelStoreSupplier(Fragment fragment) {
      // Passing 0 to the Lambda constructor records an arity of zero, which matches Function0.
      super(0);
      this.fragment = fragment;
  }

  @Override // kotlin.jvm.functions.Function0
  public final Object invoke() {
      return n.d.b.a.a.J(this.fragment, "requireActivity()", "requireActivity().viewModelStore");
  }
}
