/*
 * Displays a static about text: onCreateView inflates fragment_about without attaching it to the
 * container, and onViewCreated then fills its bodyView with the text_about string resource.
 */
package com.elrevex.island.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalmevik.daily.horoscope.R
import kotlinx.android.synthetic.main.fragment_about.*

class AboutFragment : Fragment() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run in onViewCreated rather than onCreateView, because bodyView is looked up
        // inside the fragment's view, which exists only after inflation has returned.
        val text = getString(R.string.text_about)
        bodyView.text = text
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
