package n.d.b.a;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

/**
 * The app build's synthesized R8 outline helper (code shared by many call sites; no library
 * serves it): StringBuilder chains and the activityViewModels() store/factory look-ups.
 */
public final class a {

    private a() {
    }

    /** new StringBuilder(prefix). */
    public static StringBuilder y(String prefix) {
        StringBuilder builder = new StringBuilder();
        builder.append(prefix);
        return builder;
    }

    /** builder + value + suffix, as a String. */
    public static String u(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** builder + value + suffix, as a String. */
    public static String t(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix + number. */
    public static String n(String prefix, long number) {
        return prefix + number;
    }

    /** fragment.requireActivity().getDefaultViewModelProviderFactory(), null-checked with the given messages. */
    public static ViewModelProvider.Factory I(Fragment fragment, String activityExpr, String factoryExpr) {
        FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, activityExpr);
        ViewModelProvider.Factory factory = activity.getDefaultViewModelProviderFactory();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(factory, factoryExpr);
        return factory;
    }

    /** fragment.requireActivity().getViewModelStore(), null-checked with the given messages. */
    public static ViewModelStore J(Fragment fragment, String activityExpr, String storeExpr) {
        FragmentActivity activity = fragment.requireActivity();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, activityExpr);
        ViewModelStore store = activity.getViewModelStore();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(store, storeExpr);
        return store;
    }
}
