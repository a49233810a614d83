/*
 * Binds one circular progress row: it sets the title, a foreground drawable chosen by the item and
 * a fixed background drawable. It then runs a one-second integer animation from 0 to the item's
 * progress. Every frame of that animation updates both the bar and its percent label.
 */
package com.jalmevik.daily.horoscope.activity.scanner

import android.animation.ValueAnimator
import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.daily.horoscope.R
import databinding.CircleProgressItemBinding
import androidx.core.content.ContextCompat

class CircleProgressAdapter(private val context: Context) {

    class CircleProgressViewHolder(private val adapter: CircleProgressAdapter,
                                   private val binding: CircleProgressItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {


        companion object {
            /**
             * Runs on each animator frame. The cast holds because ofInt produces Int values, so
             * for progress 75 the bar and text count up from 0 and end on "75%".
             */
            private fun onProgressUpdate(holder: CircleProgressViewHolder, animator: ValueAnimator) {
                val animatedValue = animator.animatedValue as Int
                holder.binding.progressBar.progress = animatedValue
                holder.binding.percentText.text = "$animatedValue%"
            }
        }

        fun bind(item: CircleProgressItem) {
            binding.titleText.text = item.title
            binding.progressBar.apply {
                progressDrawable = ContextCompat.getDrawable(adapter.context, item.drawableRes)
            }
            // Every row gets the same background drawable, so only the foreground differs between
            // items.
            binding.backgroundProgressBar.progressDrawable = ContextCompat.getDrawable(adapter.context, R.drawable.progress_bg)

            val valueAnimator = ValueAnimator.ofInt(0, item.progress)
            valueAnimator.addUpdateListener { onProgressUpdate(this, it) }
            valueAnimator.duration = 1000L

            valueAnimator.start()
        }

    }

}
