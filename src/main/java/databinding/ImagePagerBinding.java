package databinding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * View binding shared by the image pager screens (written by hand: no binding generator runs):
 * R.layout.activity_account_photo_capture (layout 0) and R.layout.activity_face_scan (layout 1),
 * each an image over a pager. The screens look the views up themselves.
 */
public final class ImagePagerBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imageView;
    public final ViewPager2 viewPager;
    /** Which of the two layouts was bound. */
    public final int layout;

    public ImagePagerBinding(ConstraintLayout rootView, ImageView imageView, ViewPager2 viewPager, int layout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.viewPager = viewPager;
        this.layout = layout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
