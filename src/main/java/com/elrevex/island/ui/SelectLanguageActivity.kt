/*
 * Lists languages in a recycler and lets the user confirm a choice with the continue button or a
 * menu item. Both paths go through applyLanguageChoice, which rejects an empty selection with a
 * toast. When there is a selection, it plays a circular reveal over an overlay layout before
 * saving. Saving stores the language code, logs an event, opens sign selection and finishes this
 * activity. When the overlay is absent, the save happens at once without animation.
 */
package com.elrevex.island.ui

import android.animation.Animator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.DefaultItemAnimator
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import com.elrevex.island.data.ContentSchedulers
import com.elrevex.island.data.LanguageList
import com.elrevex.island.kernel.EventBuilder
import com.elrevex.island.ui.adapter.LanguageAdapter
import com.elrevex.island.ui.base.BaseActivity2
import com.jalmevik.daily.horoscope.R
import io.codetail.animation.ViewAnimationUtils
import kotlinx.android.synthetic.main.activity_select_language.*

class SelectLanguageActivity : BaseActivity2() {
    override fun onSetupComplete() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_language)

        setTitle(getString(R.string.activity_language))

        // Change animations are off, so item change notifications rebind rows without the default
        // change animation.
        val animator = DefaultItemAnimator().also { it.setSupportsChangeAnimations(false) }
        recyclerView?.itemAnimator = animator

        val adapter = LanguageAdapter(this)
        recyclerView?.adapter = adapter

        continueButton?.setOnClickListener { applyLanguageChoice(adapter) }
    }

    private fun applyLanguageChoice(adapter: LanguageAdapter?) {
        if (adapter == null) return

        // A selected position of -1 means no row is chosen yet.
        if (adapter.selectedPosition == -1) {
            Toast.makeText(this, getString(R.string.toast_select_language), Toast.LENGTH_SHORT).show()
            return
        }

        val revealView = revealLayout
        if (revealView == null) {
            saveLanguageAndContinue(adapter)
            return
        }
        // The radius reaches the farther corner of the overlay from the button centre. For example,
        // dx 30 and dy 40 give a radius of 50.
        val cx = (continueButton.left + continueButton.right) / 2
        // With cx 30 on a 100-wide overlay, dx is max(30, 70) = 70.
        val cy = (continueButton.top + continueButton.bottom) / 2
        val dx = Math.max(cx, revealView.width - cx)
        val dy = Math.max(cy, revealView.height - cy)
        val finalRadius = Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()

        val finalCircleAnimation = ViewAnimationUtils.createCircularReveal(revealView, cx, cy, 0f, finalRadius)
        finalCircleAnimation.interpolator = android.support.v4.view.b.b_2()

        finalCircleAnimation.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator?) {
                // While the reveal runs, the overlay is tinted and given a no-op click listener,
                // so taps do not reach the views beneath it.
                revealLayout?.setBackgroundColor(Color.parseColor("#55222222"))
                revealLayout?.setOnClickListener(EmptyClickListener)
            }

            override fun onAnimationEnd(animation: Animator?) {
                // Saving happens only after the reveal finishes, which takes 1800 ms.
                runOnUiThread { saveLanguageAndContinue(adapter) }

                animation?.cancel()
            }

            override fun onAnimationCancel(animation: Animator?) {}

            override fun onAnimationRepeat(animation: Animator?) {}
        })
        finalCircleAnimation.duration = 1800L

        finalCircleAnimation.start()
    }

    private fun saveLanguageAndContinue(adapter: LanguageAdapter) {
        // The adapter's position is turned into a language code; the tracked event joins that code
        // with the device's native language name.
        val selectedLanguage = LanguageList.getCode(adapter.selectedPosition)
        com.elrevex.island.kernel.EventTracker.getInstance(this).track(EventBuilder("no_default_lang").addParam("selected", selectedLanguage + "_with_native_" + ContentSchedulers.getNativeName()))
        ContentSchedulers.setLanguage(selectedLanguage)
        startActivity(Intent(this@SelectLanguageActivity, SelectSignActivity::class.java))
        finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_done, menu)

        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        if (id == R.menu.menu_done) {

            val adapter = recyclerView?.adapter
            applyLanguageChoice(adapter as? LanguageAdapter)

            return true
        } else if (id == android.R.id.home) {
            finish()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    // Consumes clicks on the reveal overlay while it is shown
    private object EmptyClickListener : View.OnClickListener {
        override fun onClick(v: View?) {}
    }
}
