/*
 * Given an AdapterDelegateViewHolder, looks up the row's sign icon, label and selection image and
 * creates an empty animator holder. It then passes a SignItemBinder to the holder's bind(). The
 * same animator holder goes to the onViewRecycled and onViewDetachedFromWindow actions, so all
 * three share one Animator slot per row.
 */
package app.ui.selection.highlight;

import android.widget.ImageView;
import android.widget.TextView;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;
import com.jalmevik.daily.horoscope.R;

import e0.r.b.j;
import e0.r.b.o;

import unnamed.CancelAnimatorAltAction;

public final class SignItemBindingAction
extends e0.r.b.k
implements e0.r.a.l {
    /**
     * Receives the tapped sign from SignClickListener. SignSelectionFragment supplies a callback
     * that writes it into the view model.
     */
    public final e0.r.a.l block;

    public SignItemBindingAction(e0.r.a.l block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object m(Object holderObject) {
        AdapterDelegateViewHolder adapterDelegateViewHolder = (AdapterDelegateViewHolder) holderObject;
        j.e(adapterDelegateViewHolder, "$receiver");
        ImageView signImageView = (ImageView) adapterDelegateViewHolder.itemView.findViewById(R.id.signImageView);
        TextView bodyLabel = (TextView) adapterDelegateViewHolder.itemView.findViewById(R.id.bodyLabel);
        ImageView selectedImageView = (ImageView) adapterDelegateViewHolder.itemView.findViewById(R.id.selectedImageView);
        o animatorRef = new o<>();
        animatorRef.g = null;
        adapterDelegateViewHolder.bind(new SignItemBinder(this, adapterDelegateViewHolder, animatorRef, bodyLabel, selectedImageView, signImageView));
        adapterDelegateViewHolder.onViewRecycled(new CancelAnimatorAltAction(0, animatorRef));
        adapterDelegateViewHolder.onViewDetachedFromWindow(new CancelAnimatorAltAction(1, animatorRef));
        return e0.m.a;
    }
}
