package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.welcome (written by hand: no binding generator runs). */
public final class WelcomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final Button backButton;
    public final Button nextButton;
    public final Button shuffleButton;
    public final ViewPager2 pager;
    public final ImageView starImage;
    public final ImageView starImage2;
    public final ImageView starImage3;

    private WelcomeBinding(ConstraintLayout rootView, Button backButton, Button nextButton, Button shuffleButton, ViewPager2 pager, ImageView starImage, ImageView starImage2, ImageView starImage3) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.shuffleButton = shuffleButton;
        this.pager = pager;
        this.starImage = starImage;
        this.starImage2 = starImage2;
        this.starImage3 = starImage3;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static WelcomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.welcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static WelcomeBinding bind(View rootView) {
        return new WelcomeBinding((ConstraintLayout) rootView, (Button) rootView.findViewById(R.id.backButton), (Button) rootView.findViewById(R.id.nextButton), (Button) rootView.findViewById(R.id.shuffleButton), (ViewPager2) rootView.findViewById(R.id.pager), (ImageView) rootView.findViewById(R.id.starImage), (ImageView) rootView.findViewById(R.id.starImage2), (ImageView) rootView.findViewById(R.id.starImage3));
    }
}
