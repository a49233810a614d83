/*
 * Two construction paths fill disjoint sets of fields and set every other field to null, so a
 * caller must read only the fields of the path that built the instance. getRoot returns the
 * ConstraintLayout in both cases, and inflate and bind always go through the private tarot path.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmevik.daily.horoscope.R;

/**
 * View binding of two "welcome" screens (written by hand: no binding generator runs): R.layout.welcome
 * of the tarot screen (inflate/bind: back, next and shuffle buttons, pager, stars), and the personal
 * prediction's welcome layout, whose views the activity looks up itself and passes to the public
 * constructor (close, next and start buttons, texts, pager). Each fills only its own screen's views;
 * nextButton belongs to both.
 */
public final class WelcomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    /**
     * Typed View because the tarot path stores a Button here and the other path an ImageView; a
     * caller needing either type must cast.
     */
    public final View nextButton;
    public final Button backButton;
    public final Button shuffleButton;
    public final ViewPager2 pager;
    public final ImageView starImage;
    public final ImageView starImage2;
    public final ImageView starImage3;
    public final ImageView closeButton;
    public final AppCompatButton startButton;
    public final TextView subtitle;
    public final TextView explanationText;
    public final ViewPager2 viewpager;

    /**
     * Private, so it is reached only through bind, which passes the views found in
     * R.layout.welcome.
     */
    private WelcomeBinding(ConstraintLayout rootView, Button backButton, Button nextButton, Button shuffleButton,
                           ViewPager2 pager, ImageView starImage, ImageView starImage2, ImageView starImage3) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.shuffleButton = shuffleButton;
        this.pager = pager;
        this.starImage = starImage;
        this.starImage2 = starImage2;
        this.starImage3 = starImage3;
        // The other screen's fields are set null here because each constructor must assign every
        // final field.
        this.closeButton = null;
        this.startButton = null;
        this.subtitle = null;
        this.explanationText = null;
        this.viewpager = null;
    }

    /**
     * Arguments are mapped by position, not name: firstImage becomes closeButton, fourthImage
     * nextButton, button startButton, firstText subtitle, secondText explanationText, and
     * viewPager viewpager.
     */
    public WelcomeBinding(ConstraintLayout rootView, ImageView firstImage, ImageView secondImage, AppCompatButton button,
                          ImageView thirdImage, ImageView fourthImage, TextView firstText, TextView secondText,
                          ProgressBar progressBar, TextView thirdText, TextView fourthText, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.closeButton = firstImage;
        this.nextButton = fourthImage;
        this.startButton = button;
        this.subtitle = firstText;
        this.explanationText = secondText;
        this.viewpager = viewPager;
        this.backButton = null;
        this.shuffleButton = null;
        this.pager = null;
        this.starImage = null;
        this.starImage2 = null;
        this.starImage3 = null;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root parent's LayoutParams; the
        // manual add below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById's generic return is inferred as each parameter's type, so a view of another
     * type under one of these ids throws ClassCastException here; a missing id gives null.
     */
    public static WelcomeBinding bind(View rootView) {
        return new WelcomeBinding((ConstraintLayout) rootView, rootView.findViewById(R.id.backButton),
                rootView.findViewById(R.id.nextButton), rootView.findViewById(R.id.shuffleButton),
                rootView.findViewById(R.id.pager), rootView.findViewById(R.id.starImage),
                rootView.findViewById(R.id.starImage2), rootView.findViewById(R.id.starImage3));
    }
}
