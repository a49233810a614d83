/*
 * Animates a zodiac sign item when its selection flips. A color animator drives the label text
 * color and a value passed to H0 with the sign image. An alpha animator drives the selected-marker
 * image. Both run together for 400 ms, and the set is kept in the holder's animatorRef until it
 * ends or is cancelled.
 */
package app.ui.selection.highlight

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.animation.LinearInterpolator
import app.ui.ColorResources
import app.ui.selection.highlight.SignDiffCallback.SignChangePayload as SelectionPayload

class SelectionHighlightAnimator(
    val viewHolder: SignItemBinder,
) : (SelectionPayload) -> Unit {

    override fun invoke(payload: SelectionPayload) {
        updateSelection(payload)
    }

    fun updateSelection(payload: SelectionPayload) {
        // An unchanged state, e.g. unselected to unselected, returns early with no animation and
        // no view changes.
        if (payload.isSelected == payload.wasSelected) return
        // The same Int drives two views: on deselect it goes from primaryColor to white, on select
        // from white to primaryColor.
        val bgAnim = ValueAnimator.ofArgb(
            if (payload.wasSelected) ColorResources.primaryColor else Color.WHITE,
            if (payload.isSelected) ColorResources.primaryColor else Color.WHITE
        ).apply {
            addUpdateListener(SelectionUpdateListener(0, this@SelectionHighlightAnimator))
        }

        // Marker alpha runs 1 to 0 on deselect and 0 to 1 on select; unlike the color, it touches
        // only selectedImageView.
        val textAnim = ValueAnimator.ofFloat(
            if (payload.wasSelected) 1f else 0f,
            if (payload.isSelected) 1f else 0f
        ).apply { addUpdateListener(SelectionUpdateListener(1, this@SelectionHighlightAnimator)) }

        // The old state is applied before start, so the first frame shows it. The label color is
        // not preset here, so it takes the animated value only from the first update on.
        x.a.b.b.h.H0(
            viewHolder.signImageView,
            ColorStateList.valueOf(if (payload.wasSelected) ColorResources.primaryColor else Color.WHITE)
        )
        viewHolder.selectedImageView.alpha = if (payload.wasSelected) 1f else 0f
        val animatorSet = AnimatorSet().apply {
            interpolator = LinearInterpolator()
            duration = 400
            // Both end and cancel clear the stored reference, so animatorRef holds a set only
            // while it runs.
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
            playTogether(bgAnim, textAnim)
        }
        animatorSet.start()
        // The set is stored after start, so animatorRef points at the running set.
        viewHolder.animatorRef.g = animatorSet
    }

    // animation 0 animates the label color and sign tint, 1 the selection alpha
    class SelectionUpdateListener(
        private val animation: Int,
        private val owner: Any,
    ) : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
            // The owner is cast back to SelectionHighlightAnimator on each frame. Index 0 reads an
            // Int color and index 1 a Float alpha, and any other index throws.
            when (animation) {
                0 -> {
                    (owner as SelectionHighlightAnimator).viewHolder.bodyLabel.setTextColor(valueAnimator.animatedValue as Int)
                    x.a.b.b.h.H0(
                        owner.viewHolder.signImageView,
                        ColorStateList.valueOf(valueAnimator.animatedValue as Int)
                    )
                }
                1 -> {
                    (owner as SelectionHighlightAnimator).viewHolder.selectedImageView.alpha =
                        valueAnimator.animatedValue as Float
                }
                else -> throw NullPointerException()
            }
        }
    }
}
