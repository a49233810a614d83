/*
 * Animates a sign highlight when its selected state flips. A color animator and an alpha animator
 * run together for 400 ms between the old and new states. The running set is stored in the
 * holder's animatorRef until it ends or is cancelled. One listener class routes each animator's
 * values to the holder's views by an index.
 */
package app.navigation.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.animation.LinearInterpolator
import app.ui.ColorResources
import app.navigation.ui.NavigationChange.HighlightPayload

class SignHighlightAnimator(
    val viewHolder: HighlightViewHolder,
) : (HighlightPayload) -> Unit {

    override fun invoke(payload: HighlightPayload) {
        updateSelection(payload)
    }

    fun updateSelection(payload: HighlightPayload) {
        // Nothing runs when the state is unchanged, e.g. selected to selected; the views keep
        // their current values.
        if (payload.isSelected == payload.wasSelected) return
        // Deselecting runs from primaryColor to white and selecting from white to primaryColor;
        // each frame's int is handed with glowImageView to H0.
        val sizeAnim = ValueAnimator.ofArgb(
            if (payload.wasSelected) ColorResources.primaryColor else Color.WHITE,
            if (payload.isSelected) ColorResources.primaryColor else Color.WHITE
        ).apply {
            addUpdateListener(HighlightUpdateListener(0, this@SignHighlightAnimator))
        }

        val alpha = ValueAnimator.ofFloat(
            if (payload.wasSelected) 1f else 0f,
            if (payload.isSelected) 1f else 0f
        ).apply { addUpdateListener(HighlightUpdateListener(1, this@SignHighlightAnimator)) }

        // Starting values are applied before the set starts, so the views begin from the old
        // state, e.g. alpha 1 when the sign was selected.
        x.a.b.b.h.H0(
            viewHolder.glowImageView,
            ColorStateList.valueOf(if (payload.wasSelected) ColorResources.primaryColor else Color.WHITE)
        )
        viewHolder.childHighlightView.alpha = if (payload.wasSelected) 1f else 0f
        // The highlight view is made visible so its alpha change can show.
        viewHolder.childHighlightView.visibility = View.VISIBLE
        val animatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            duration = 400
            // The reference is cleared on both end and cancel, so animatorRef does not keep a
            // finished set.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    viewHolder.animatorRef.g = null
                }

                override fun onAnimationCancel(animation: Animator) {
                    super.onAnimationCancel(animation)
                    viewHolder.animatorRef.g = null
                }
            })
            playTogether(sizeAnim, alpha)
        }
        animatorSet.start()
        viewHolder.animatorRef.g = animatorSet
    }

    // animation 0 animates the glow tint, 1 the highlight alpha
    class HighlightUpdateListener(
        private val animation: Int,
        private val owner: Any,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {

            // Index 0 expects the Int colors from ofArgb and index 1 the Float alphas from
            // ofFloat; a mismatched index would fail the cast, and any other index throws.
            when (animation) {
                0 -> {
                    x.a.b.b.h.H0(
                        (owner as SignHighlightAnimator).viewHolder.glowImageView,
                        ColorStateList.valueOf(valueAnimator.animatedValue as Int)
                    )
                }
                1 -> {
                    (owner as SignHighlightAnimator).viewHolder.childHighlightView.alpha =
                        valueAnimator.animatedValue as Float
                }
                else -> throw NullPointerException()
            }
        }
    }
}
