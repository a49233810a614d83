/*
 * Binds a fixed list of OurApp entries to rows showing icon, name and description, with Glide
 * loading the icon from avatarLink. Tapping a row starts OurAppDetailsActivity. The app's package
 * name, name, avatar link and description go along as extras under that activity's own keys.
 */
package com.elrevex.island.ui.adapter

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.elrevex.island.content.OurApp
import com.elrevex.island.ui.OurAppDetailsActivity
import com.jalmevik.daily.horoscope.R

/**
 * Rows of the "our apps" list; a tap opens the app's details screen.
 */
class OurAppAdapter(private val context: Context, private val apps: List<OurApp>) :
    RecyclerView.Adapter<OurAppAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val icon: ImageView = view.findViewById<ImageView>(R.id.imageSign)!!
        val name: TextView = view.findViewById<TextView>(R.id.titleView)!!
        val description: TextView = view.findViewById<TextView>(R.id.bodyView)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_our_app, parent, false))

    override fun getItemCount(): Int = apps.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val app = apps[position]
        holder.name.text = app.name
        holder.description.text = app.description
        // A recycled row gets a new load into the same ImageView, so its image is replaced with
        // this app's icon.
        Glide.with(context).load(app.avatarLink).into(holder.icon)
        // The listener is set again on every bind and replaces the previous one. A recycled row
        // therefore opens the app it currently shows, not the one it showed before.
        holder.itemView.setOnClickListener {
            context.startActivity(Intent(context, OurAppDetailsActivity::class.java)
                .putExtra(OurAppDetailsActivity.packageNameKey, app.packageName)
                .putExtra(OurAppDetailsActivity.appNameKey, app.name)
                .putExtra(OurAppDetailsActivity.avatarLinkKey, app.avatarLink)
                .putExtra(OurAppDetailsActivity.descriptionKey, app.description))
        }
    }
}
