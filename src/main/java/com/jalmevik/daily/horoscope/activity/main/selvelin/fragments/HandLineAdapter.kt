package com.jalmevik.daily.horoscope.activity.main.selvelin.fragments

/**
 * The palm line list's adapter, which owns `HandLineAdapter$HandLineViewHolder`; the holder only
 * keeps a reference to it.
 */
class HandLineAdapter
