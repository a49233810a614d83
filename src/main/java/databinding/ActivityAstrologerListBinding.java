/*
 * Wraps the list layout's root and holds its back button, title and list, so the screen reaches
 * them without repeated lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/**
 * View binding of the astrologer list, R.layout.activity_astrologer_list_chat (written by hand: no
 * binding generator runs; activity_astrologer_list is the terms screen's layout).
 */
public final class ActivityAstrologerListBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView ivBackButton;
    public final TextView titleView;
    public final RecyclerView recyclerView;

    /**
     * Views are found once by id; any id missing from the layout leaves its field null rather than
     * failing here.
     */
    private ActivityAstrologerListBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.ivBackButton = rootView.findViewById(R.id.ivBackButton);
        this.titleView = rootView.findViewById(R.id.titleView);
        this.recyclerView = rootView.findViewById(R.id.recyclerView);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityAstrologerListBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_astrologer_list_chat, null, false));
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException; inflate passes the
     * freshly inflated list layout here.
     */
    public static ActivityAstrologerListBinding bind(View rootView) {
        return new ActivityAstrologerListBinding((LinearLayout) rootView);
    }
}
