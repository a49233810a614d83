/*
 * Composite card view that inflates its own layout into itself and exposes setters for an icon, a
 * title, a subtitle and a picked-state image. Each setter forwards straight to one child view
 * found once in init, so callers change the card only through these methods.
 */
package com.jalmevik.daily.horoscope.activity.onboarding.containers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jalmevik.daily.horoscope.R

class CustomOnboardingCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val imagePicked: ImageView
    private val icon: ImageView
    private val title: TextView
    private val subTitle: TextView

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.c_onboardingcard_container, this, true)

        // The layout is attached to this view, so these lookups find its own children; each !!
        // throws at construction if the layout lacks that id.
        imagePicked = view.findViewById<ImageView>(R.id.imgPicked)!!
        icon = view.findViewById<ImageView>(R.id.imgBodyIcon)!!
        title = view.findViewById<TextView>(R.id.txtTitle)!!
        subTitle = view.findViewById<TextView>(R.id.txtSubtitle)!!
    }

    fun setIcon(resourceId: Int) {
        icon.setImageResource(resourceId)
    }

    fun setImagePickedVisibility(visibility: Int) {
        imagePicked.visibility = visibility
    }

    fun setSubTitle(text: String) {
        subTitle.text = text
    }

    fun setTitle(text: String) {
        title.text = text
    }
}
