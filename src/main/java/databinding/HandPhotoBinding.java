/*
 * Inflates or wraps the hand photo layout, a FrameLayout root holding one ViewPager2 exposed as
 * pager.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.hand_photo (written by hand: no binding generator runs). */
public final class HandPhotoBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final ViewPager2 pager;

    private HandPhotoBinding(FrameLayout rootView, ViewPager2 pager) {
        this.rootView = rootView;
        this.pager = pager;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the root's layout_ attributes apply only once the caller attaches it.
     */
    public static HandPhotoBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.hand_photo, null, false));
    }

    /**
     * The casts throw if the root is not a FrameLayout or the pager id is not a ViewPager2; a
     * missing id leaves pager null.
     */
    public static HandPhotoBinding bind(View rootView) {
        return new HandPhotoBinding((FrameLayout) rootView, (ViewPager2) rootView.findViewById(R.id.pager));
    }
}
