/*
 * Keeps the Mayan results screen's views as public final fields, set once by a constructor that
 * takes the root and eighteen views. It does no lookup or inflation of its own, and getRoot only
 * returns the root it was given.
 */
package databinding;

import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import at.blogc.android.views.ExpandableTextView;

/**
 * View binding of R.layout.activity_results_mayan (written by hand: no binding generator runs); the
 * screen looks its views up itself and passes them in layout order.
 */
public final class ActivityResultsMayanBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView secondaryButton;
    public final TextView signName;
    public final TextView titleLink;
    public final TextView title;
    public final ConstraintLayout content;
    public final ImageView signIcon;
    /**
     * Read by ScrollCallback, which makes it INVISIBLE for any positive scroll offset and VISIBLE
     * at zero.
     */
    public final ImageView animatedView;
    public final ImageView image4;
    public final ImageView image5;
    public final ImageView image6;
    public final TextView text4;
    public final TextView text5;
    public final TextView text6;
    public final TextView text7;
    public final ScrollView scrollView;
    public final ImageView image7;
    public final ExpandableTextView details;
    public final TextView footerButton;

    /**
     * Arguments are stored as given with no null check, so a view the caller failed to find stays
     * null in its field; they match by position, and since several share a type, a swapped
     * argument still compiles.
     */
    public ActivityResultsMayanBinding(ConstraintLayout rootView, ImageView secondaryButton, TextView signName,
            TextView titleLink, TextView title, ConstraintLayout content, ImageView signIcon, ImageView animatedView,
            ImageView image4, ImageView image5, ImageView image6, TextView text4, TextView text5, TextView text6,
            TextView text7, ScrollView scrollView, ImageView image7, ExpandableTextView details, TextView footerButton) {
        this.rootView = rootView;
        this.secondaryButton = secondaryButton;
        this.signName = signName;
        this.titleLink = titleLink;
        this.title = title;
        this.content = content;
        this.signIcon = signIcon;
        this.animatedView = animatedView;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.text4 = text4;
        this.text5 = text5;
        this.text6 = text6;
        this.text7 = text7;
        this.scrollView = scrollView;
        this.image7 = image7;
        this.details = details;
        this.footerButton = footerButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
