/*
 * Caches the views of one user row, two images and four text fields, once when the holder is
 * built. Each lookup ends in !!, so a layout missing any of these ids fails at construction rather
 * than later when a row is filled.
 */
package com.jalmevik.daily.horoscope.activity.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jalmevik.daily.horoscope.R

import model.User

class UserViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imgUser: ImageView =  itemView.findViewById<ImageView>(R.id.imgUser)!!
    val cardUser: ImageView =  itemView.findViewById<ImageView>(R.id.cardUser)!!
    val userName: TextView = itemView.findViewById<TextView>(R.id.userName)!!
    val userInst: TextView = itemView.findViewById<TextView>(R.id.userInst)!!
    val userText: TextView = itemView.findViewById<TextView>(R.id.userText)!!
    val userTime: TextView = itemView.findViewById<TextView>(R.id.userTime)!!

    fun bind(user: User) {
        throw NullPointerException()
    }
}
