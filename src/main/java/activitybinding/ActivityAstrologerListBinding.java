/*
 * Inflates R.layout.activity_astrologer_list and keeps its root FrameLayout together with the
 * loading icon, loading overlay and web view, each found by id. The layout is always inflated
 * unattached and is added to the parent afterwards only when asked. Because of that, bind() on its
 * own can map the views of any instance of this layout that is already inflated.
 */
package activitybinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.activity_astrologer_list (written by hand: no binding generator runs). */
public final class ActivityAstrologerListBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ImageView loadingIcon;
    public final View loadingOverlay;
    public final WebView webView;

    private ActivityAstrologerListBinding(FrameLayout rootView, ImageView loadingIcon, View loadingOverlay, WebView webView) {
        this.rootView = rootView;
        this.loadingIcon = loadingIcon;
        this.loadingOverlay = loadingOverlay;
        this.webView = webView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityAstrologerListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityAstrologerListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false still lets the inflater use the parent's layout params.
        // The one-argument inflate passes a null parent and does not attach.
        View root = inflater.inflate(R.layout.activity_astrologer_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityAstrologerListBinding bind(View rootView) {
        // A root that is not a FrameLayout fails this cast with ClassCastException. An id missing
        // from the layout leaves its field null, because findViewById returns null for it.
        return new ActivityAstrologerListBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.loadingIcon),
                rootView.findViewById(R.id.loadingOverlay),
                rootView.findViewById(R.id.webView));
    }
}
