/*
 * Feeds a list of Astrologer entries into a RecyclerView. It inflates one item_astrologer row per
 * entry and fills the photo, name, job, review icon and review text from the entry's resource ids.
 * Tapping either the whole row or its chat button hands the bound entry back to the owning
 * AstrologerListActivity through showAstrologerFragment, so the adapter keeps no selection state
 * of its own.
 */
package com.elrono.show.astrologers.chat.items

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.elrono.show.astrologers.R
import com.elrono.show.astrologers.list.AstrologerListActivity
import model.Astrologer

class AstrologerAdapter(
    private val astrologers: List<Astrologer>,
    private val activity: AstrologerListActivity
) : RecyclerView.Adapter<AstrologerAdapter.AstrologerViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AstrologerViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_astrologer, parent, false)
        return AstrologerViewHolder(view)
    }

    /**
     * The position comes from RecyclerView and falls within 0 until getItemCount(), which is the
     * list size.
     */
    override fun onBindViewHolder(holder: AstrologerViewHolder, position: Int) {
        holder.bind(astrologers[position])
    }

    override fun getItemCount(): Int = astrologers.size

    /**
     * Looks up every child view once per holder. The !! makes a layout that lacks any of these ids
     * crash when the holder is created, rather than at a later access.
     */
    inner class AstrologerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val astrologerPhoto: ImageView = itemView.findViewById<ImageView>(R.id.astrologerPhoto)!!
        private val astrologerName: TextView = itemView.findViewById<TextView>(R.id.astrologerName)!!
        private val astrologerJob: TextView = itemView.findViewById<TextView>(R.id.astrologerJob)!!
        private val startsReview: ImageView = itemView.findViewById<ImageView>(R.id.startsReview)!!
        private val astrologerReviewsText: TextView =
            itemView.findViewById<TextView>(R.id.astrologerReviewsText)!!
        private val chatButton: AppCompatButton = itemView.findViewById<AppCompatButton>(R.id.chatButton)!!
        private val onlineIcon: ImageView = itemView.findViewById<ImageView>(R.id.onlineIcon)!!

        /**
         * Runs on every rebind, so both click listeners are replaced each time, and a recycled row
         * never opens the entry it showed before. The online icon is the same drawable for every
         * row, whatever the entry.
         */
        fun bind(astrologer: Astrologer) {
            astrologerPhoto.setImageResource(astrologer.imageRes)
            astrologerName.setText(astrologer.nameRes)
            astrologerJob.setText(astrologer.jobRes)
            startsReview.setImageResource(astrologer.reviewIconRes)
            astrologerReviewsText.setText(astrologer.reviewsRes)
            onlineIcon.setImageResource(R.drawable.activestatus)

            itemView.setOnClickListener { activity.showAstrologerFragment(astrologer) }
            chatButton.setOnClickListener { activity.showAstrologerFragment(astrologer) }
        }
    }
}
