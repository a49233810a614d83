/*
 * Shows a list of question strings and keeps at most one row marked as selected. The adapter holds
 * the selected index, and each holder's bind picks the text color and background from it. A click
 * moves the selection, asks RecyclerView to rebind both the old and the new row, then passes the
 * question text to the callback.
 */
package com.jalmevik.daily.horoscope.activity.bridarex

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jalmevik.daily.horoscope.R

class QuestionsAdapter(
    private val questions: MutableList<String>,
    private val selectedBackground: Int,
    private val defaultBackground: Int,
    private val selectedColor: String,
    private val defaultColor: String,
    private val onQuestionClick: (String) -> Unit
) : RecyclerView.Adapter<QuestionsAdapter.QuestionViewHolder>() {

    /**
     * A value of -1 matches no adapter position, so no row starts out selected.
     */
    private var selectedPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder =
        QuestionViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_question, parent, false))

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bind(questions[position], position == selectedPosition)
    }

    override fun getItemCount(): Int = questions.size

    inner class QuestionViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private val questionText: TextView = itemView.findViewById<TextView>(R.id.tv_text)!!
        private val background: ImageView = itemView.findViewById<ImageView>(R.id.iv_background)!!

        fun bind(question: String, isSelected: Boolean) {
            questionText.text = question
            // The colors are strings read by Color.parseColor, such as "#FF8800"; a malformed
            // string throws IllegalArgumentException here.
            questionText.setTextColor(Color.parseColor(if (isSelected) selectedColor else defaultColor))
            background.setImageResource(if (isSelected) selectedBackground else defaultBackground)
            itemView.visibility = View.VISIBLE

            itemView.setOnClickListener {
                // The old index stays in it while selectedPosition takes the clicked row, so both
                // rows redraw; for example, with row 2 selected, tapping row 5 refreshes rows 2
                // and 5.
                selectedPosition.also {
                    selectedPosition = adapterPosition
                    notifyItemChanged(it)
                    notifyItemChanged(selectedPosition)
                }
                onQuestionClick(question)
            }
        }

        fun hideBackground() {
            // INVISIBLE hides the image but keeps its layout space, so the row does not change
            // size.
            background.visibility = View.INVISIBLE
        }
    }
}
