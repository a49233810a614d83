package n.i.a.e.f.s;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.nio.charset.StandardCharsets;

import dagger.hilt.internal.GeneratedComponentManager;


/**
 * Stands for a grab-bag of merged statics: Hilt's DefaultViewModelFactories and EntryPoints,
 * Guava's CollectPreconditions, the stored-text decoding and small view/resource helpers.
 */
public final class e {
    private e() {
    }

    /** DefaultViewModelFactories.getActivityFactory(activity): the activity component's factory or null. */
    public static y.s.z_2.b P(Activity activity) {
        return toFactory(a0.a.a.c.b.a.getFactory(activity));
    }

    /** DefaultViewModelFactories.getFragmentFactory(fragment): the fragment component's factory or null. */
    public static y.s.z_2.b X(Fragment fragment) {
        return toFactory(a0.a.a.c.b.a.getFactory(fragment));
    }

    private static y.s.z_2.b toFactory(ViewModelProvider.Factory factory) {
        // The components hand out y.p.a.a (HiltViewModelFactory), which is a y.s.z_2.b.
        return (y.s.z_2.b) factory;
    }

    /** dagger.hilt.EntryPoints.get(component, entryPoint): the component cast to the entry point. */
    public static <T> T O(Object component, Class<T> entryPoint) {
        while (component instanceof GeneratedComponentManager) {
            component = ((GeneratedComponentManager<?>) component).generatedComponent();
        }
        return entryPoint.cast(component);
    }

    /** Guava CollectPreconditions.checkNonnegative(value, name). */
    public static int l(int value, String name) {
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
        return value;
    }

    /** dp to px with the context's display metrics. */
    public static float y(Context context, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** android.resource:// Uri of a raw resource of this package. */
    public static Uri Y(Context context, int rawResId) {
        return Uri.parse("android.resource://" + context.getPackageName() + "/" + rawResId);
    }

    /** View visibility extension: VISIBLE when true, GONE when false. */
    public static void O0(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * The horoscope texts in the remote store are base64 of their UTF-8 text ("en64", "ru64"
     * language buckets); returns the plain text that the screens show and parse.
     */
    public static String w(String stored) {
        return new String(android.util.Base64.decode(stored, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
    }

    /**
     * GlideApp.with(view): the request manager of the view's fragment or activity, built as
     * AppRequestManager by the app's Glide module.
     */
    public static app.ui.AppRequestManager Z0(View view) {
        return (app.ui.AppRequestManager) com.bumptech.glide.Glide.with(view);
    }

    /**
     * snackbarInternalError(activity, localeInterface): a short snackbar over the activity's
     * content saying, in the chosen language, that something went wrong.
     */
    public static void Q0(Activity activity, app.language.model.LocaleProvider localeInterface) {
        com.google.android.material.snackbar.Snackbar.make(activity.findViewById(android.R.id.content),
                localeInterface.getLabel(com.jalmevik.daily.horoscope.R.string.snackbar_internal_error),
                com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
    }

    /** Tasks.forException(exception): a task already failed with this exception. */
    public static n.i.a.e.p.h L(Exception exception) {
        n.i.a.e.p.e0_2 task = new n.i.a.e.p.e0_2();
        task.g(exception);
        return task;
    }

    /**
     * getCropRect(image, relation, rotation): the scan rect of BaseAnalyser's relation in the
     * camera frame's own (unrotated) pixels. The relation is measured on the upright picture, so
     * for 90/180/270 it is turned back to the sensor's orientation. Edges are even, as YUV 4:2:0
     * crops need, and kept inside the frame.
     */
    public static android.graphics.Rect U(android.media.Image image, Object relation, int rotation) {
        // The relation (BaseAnalyser.ScannerRectToPreviewViewRelation) is read by its field names,
        // so this grab-bag does not depend on the analyser's package.
        float x = relationField(relation, "relativePosX");
        float y = relationField(relation, "relativePosY");
        float w = relationField(relation, "relativeWidth");
        float h = relationField(relation, "relativeHeight");
        int width = image.getWidth();
        int height = image.getHeight();
        float left;
        float top;
        float right;
        float bottom;
        switch (rotation) {
            case 90:
                left = y * width;
                right = (y + h) * width;
                top = (1f - x - w) * height;
                bottom = (1f - x) * height;
                break;
            case 180:
                left = (1f - x - w) * width;
                right = (1f - x) * width;
                top = (1f - y - h) * height;
                bottom = (1f - y) * height;
                break;
            case 270:
                left = (1f - y - h) * width;
                right = (1f - y) * width;
                top = x * height;
                bottom = (x + w) * height;
                break;
            default:
                left = x * width;
                right = (x + w) * width;
                top = y * height;
                bottom = (y + h) * height;
                break;
        }
        int l = Math.max(0, Math.min(width, (int) left)) & ~1;
        int t = Math.max(0, Math.min(height, (int) top)) & ~1;
        int r = Math.max(l, Math.min(width, (int) right)) & ~1;
        int b = Math.max(t, Math.min(height, (int) bottom)) & ~1;
        return new android.graphics.Rect(l, t, r, b);
    }

    /** A public float field of U's relation argument. */
    private static float relationField(Object relation, String name) {
        try {
            return relation.getClass().getField(name).getFloat(relation);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No float field " + name + " in " + relation, e);
        }
    }

    /** Tasks.forResult(result): a task already completed with this result. */
    public static n.i.a.e.p.h M(Object result) {
        n.i.a.e.p.e0_2 task = new n.i.a.e.p.e0_2();
        task.f(result);
        return task;
    }

    /** String.toHoroscopeString(localized context): the decoded text, or the unavailable label when empty or "free". */
    public static String S0(String stored, Context localized) {
        String text = w(stored);
        return text.length() == 0 || "free".equals(text)
                ? localized.getString(com.jalmevik.daily.horoscope.R.string.label_sorry_unavailable) : text;
    }
}
