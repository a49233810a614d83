/*
 * Binds one scan result row. The text combines percent and label, so percent 42 with label L gives
 * "42% L". The bar animates from 0 to that percent over three seconds.
 */
package com.jalmevik.daily.horoscope.activity.scanner

import android.animation.ValueAnimator
import androidx.recyclerview.widget.RecyclerView
import databinding.ScanResultItemBinding

class FaceScanResultsAdapter {

    class ScanResultViewHolder(private val adapter: FaceScanResultsAdapter,
                                   private val binding: ScanResultItemBinding) :
        RecyclerView.ViewHolder(binding.root) {


        companion object {
            /**
             * Only the bar follows the animation. The text is set once at bind time with the final
             * percent, so it shows the end value while the bar is still filling.
             */
            private fun onProgressUpdate(holder: ScanResultViewHolder, animator: ValueAnimator) {
                val animatedValue = animator.animatedValue as Int
                holder.binding.progressBar.progress = animatedValue
            }
        }

        fun bind(item: ScanResultItem) {
            binding.resultText.text = "${item.percent}% ${item.label}"
            val valueAnimator = ValueAnimator.ofInt(0, item.percent)
            valueAnimator.addUpdateListener { onProgressUpdate(this, it) }
            valueAnimator.duration = 3000L

            valueAnimator.start()
        }

    }

}
