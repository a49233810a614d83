/*
 * Screen that lists every Astrologer value and shows a detail fragment for the one picked. It
 * records the choice in AstrologerListViewModel so the fragment and the rating helpers can read
 * it. onCreate immediately starts the chat screen for a fixed astrologer id and finishes. onResume
 * sends the user to login whenever neither authentication flag in AppPrefs is true.
 */
package com.elrono.show.astrologers.list

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.elrono.show.astrologers.HiltChatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrono.show.astrologers.R
import com.elrono.show.astrologers.chat.AstrologerChatActivityNew
import com.elrono.show.astrologers.chat.AstrologerChatViewModelNew
import com.elrono.show.astrologers.chat.items.AstrologerAdapter
import com.elrono.show.astrologers.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityAstrologerListBinding
import detail.AstrologerDetailFragment
import model.Astrologer
import preferences.AppPrefs

@AndroidEntryPoint
class AstrologerListActivity : HiltChatActivity() {
    private lateinit var binding: ActivityAstrologerListBinding
    private val listViewModel by viewModels<AstrologerListViewModel>()
    private val chatViewModel by viewModels<AstrologerChatViewModelNew>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAstrologerListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.ivBackButton.setOnClickListener { finish() }


        // hardcoded
        var i = Intent(this,AstrologerChatActivityNew::class.java).putExtra(":arg:astrologer:id", "nayana")
        startActivity(i)
        finish()


        // Shows every enum value in declaration order; taps come back through
        // showAstrologerFragment.
        val adapter = AstrologerAdapter(Astrologer.values().toList(), this)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)

       binding.recyclerView.adapter = adapter



    }



    fun showAstrologerFragment(astrologer: Astrologer) {
        val detailFragment = AstrologerDetailFragment()
        // Replaces whatever fragment is in the container and does not add the transaction to the
        // back stack.
        supportFragmentManager.beginTransaction().replace(R.id.fragmentContainerView, detailFragment)
            .setReorderingAllowed(false).commit()
        // Points the exposed flow at the mutable one before the write, so the view model's getters
        // read the astrologer set on the next line.
        listViewModel.selectedAstrologer = listViewModel.mutableSelection
        listViewModel.mutableSelection.value = astrologer
        binding.titleView.text = getString(astrologer.nameRes)
    }

    override fun onResume() {
        super.onResume()
        // creates the chat view model on first resume
        chatViewModel
        // Either flag being true counts as signed in. If both are missing or false, the user goes
        // to LoginActivity and this screen closes.
        if (!(AppPrefs.prefs.getBoolean(
                "isUserAuthenticatedKeyWithoutError",
                false) || AppPrefs.prefs.getBoolean(
                "isUserAuthenticated",
                false))) {
                val login = Intent(this, LoginActivity::class.java)
                startActivity(login)
                finish()
        }
    }

   companion object {
        const val defaultTab = 0
    }
}
