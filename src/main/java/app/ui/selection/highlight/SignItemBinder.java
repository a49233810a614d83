/*
 * Binds one SignItem into its row each time m() receives the list of pending changes. It reads the
 * holder's current item and cancels and clears any Animator held in animatorRef. It then sets the
 * sign icon and localized name. Next it either applies the selected or unselected look directly
 * or, when a SignChangePayload for this sign is present, hands that payload to
 * SelectionHighlightAnimator. Finally it installs a SignClickListener for the bound sign.
 */
package app.ui.selection.highlight;

import android.animation.Animator;
import android.content.res.ColorStateList;
import android.widget.ImageView;
import android.widget.TextView;

import app.language.model.LocaleRepository;
import app.ui.ColorResources;
import app.zodiac.WesternZodiac;

import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder;

import e0.r.b.j;
import e0.r.b.o;

import java.util.Iterator;
import java.util.List;

public final class SignItemBinder
extends e0.r.b.k
implements e0.r.a.l {
    public final SignItemBindingAction bindingAction;
    public final TextView bodyLabel;
    /**
     * Holds the row's running Animator, if any. The same holder object also goes to the recycle
     * and detach actions in SignItemBindingAction.
     */
    public final o animatorRef;
    public final ImageView selectedImageView;
    public final ImageView signImageView;
    public final AdapterDelegateViewHolder viewHolder;

    public SignItemBinder(SignItemBindingAction signItemBindingAction, AdapterDelegateViewHolder adapterDelegateViewHolder, o animatorRef, TextView textView, ImageView selectedImageView, ImageView signImageView) {
        super(1);
        this.bindingAction = signItemBindingAction;
        this.viewHolder = adapterDelegateViewHolder;
        this.animatorRef = animatorRef;
        this.bodyLabel = textView;
        this.selectedImageView = selectedImageView;
        this.signImageView = signImageView;
    }

    @Override
    public Object m(Object changesObject) {
        Iterable changes = (List) changesObject;
        j.e(changes, "changes");
        WesternZodiac sign = ((SignItem) this.viewHolder.getItem()).zodiacSign;
        LocaleRepository localeRepository = ((SignItem) this.viewHolder.getItem()).localeRepository;
        boolean isSelected = ((SignItem) this.viewHolder.getItem()).isSelected;
        // Cancelling and clearing first means an animation from a previous bind cannot keep
        // changing the views after this bind sets them.
        Animator animator = (Animator) this.animatorRef.g;
        if (animator != null) {
            animator.cancel();
        }
        this.animatorRef.g = null;
        SelectionHighlightAnimator selectionAnimation = new SelectionHighlightAnimator(this);
        this.signImageView.setImageResource(sign.smallIconRes);
        TextView bodyLabel = this.bodyLabel;
        j.d(bodyLabel, "bodyLabel");
        bodyLabel.setText(localeRepository.getLabel(sign.nameRes));
        // A payload for this sign means the selection changed and is animated
        SignDiffCallback.SignChangePayload payload = null;
        // Example: changes holding a payload (AQUARIUS, false, true) while the holder shows
        // AQUARIUS leads to the animation. With an empty list, or only payloads for other signs,
        // payload stays null and the static look applies.
        Iterator iterator = changes.iterator();
        while (iterator.hasNext()) {
            Object change = iterator.next();
            SignDiffCallback.SignChangePayload changePayload = change instanceof SignDiffCallback.SignChangePayload ? (SignDiffCallback.SignChangePayload) change : null;
            if ((changePayload != null ? changePayload.zodiacSign : null) == ((SignItem) this.viewHolder.getItem()).zodiacSign) {
                payload = changePayload;
                break;
            }
        }
        if (payload == null) {
            // Static look: selected rows pair primaryColor with the label and the sign icon and
            // make the selection image fully opaque. Unselected rows use -1 and a transparent
            // selection image.
            if (isSelected) {
                bodyLabel.setTextColor(ColorResources.primaryColor);
                ImageView selectedImageView = this.selectedImageView;
                j.d(selectedImageView, "selectedImageView");
                selectedImageView.setAlpha(1.0f);
                x.a.b.b.h.H0(this.signImageView, ColorStateList.valueOf(ColorResources.primaryColor));
            } else {
                bodyLabel.setTextColor(-1);
                ImageView selectedImageView = this.selectedImageView;
                j.d(selectedImageView, "selectedImageView");
                selectedImageView.setAlpha(0.0f);
                x.a.b.b.h.H0(this.signImageView, ColorStateList.valueOf(-1));
            }
        } else {
            selectionAnimation.updateSelection(payload);
        }
        // Reset on every bind so a reused holder reports the sign it shows now, not the one it was
        // first bound to.
        this.viewHolder.itemView.setOnClickListener(new SignClickListener(this, sign));
        return e0.m.a;
    }

}
