/*
 * Inflates or wraps the astrologer chat layout and looks up its loader image, message list and two
 * fragment containers once, so the chat screen reaches them as fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmevik.daily.horoscope.R;

/** View binding of R.layout.activity_astrologer_chat_new (written by hand: no binding generator runs). */
public final class ActivityAstrologerChatNewBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final ImageView chatLoader;
    public final RecyclerView chatRecyclerView;
    public final FrameLayout chatHistoryFragment;
    public final FrameLayout chatOfferingsViewFragment;

    /**
     * Each lookup runs once here; a view absent from the layout leaves its field null, because
     * findViewById returns null for an unknown id.
     */
    private ActivityAstrologerChatNewBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.chatLoader = rootView.findViewById(R.id.chat_loader);
        this.chatRecyclerView = rootView.findViewById(R.id.chat_recycler_view);
        this.chatHistoryFragment = rootView.findViewById(R.id.chat_history_fragment);
        this.chatOfferingsViewFragment = rootView.findViewById(R.id.chat_offerings_view_fragment);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attach, so the caller attaches the root itself; without a
     * parent the root's layout_ attributes get no LayoutParams until then.
     */
    public static ActivityAstrologerChatNewBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_astrologer_chat_new, null, false));
    }

    public static ActivityAstrologerChatNewBinding bind(View rootView) {
        return new ActivityAstrologerChatNewBinding((LinearLayout) rootView);
    }
}
