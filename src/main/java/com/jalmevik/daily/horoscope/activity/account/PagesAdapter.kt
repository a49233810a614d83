package com.jalmevik.daily.horoscope.activity.account

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.palm.scanner.ScanStage

/**
 * The palm scanner's pages in stage order (page 0 asks for the camera permission, page 1 scans),
 * for screens that page through them (kind 1: HandPhotoActivity).
 */
class PagesAdapter(activity: FragmentActivity, kind: Int) : FragmentStateAdapter(activity) {
    override fun getItemCount(): Int = ScanStage.values().size

    override fun createFragment(position: Int): Fragment =
        ScanStage.values()[position].fragmentClass.getDeclaredConstructor().newInstance()
}
