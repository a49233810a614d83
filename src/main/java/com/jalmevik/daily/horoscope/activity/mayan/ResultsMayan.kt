/*
 * Drives a results screen. onCreate builds the view binding by hand and wires click, animation and
 * scroll handlers. It then keeps the screen in step with the view model by combining its result
 * flow with the current sign flow. The activity serves as its own generated component holder: it
 * creates the component manager once and hands creation extras to a saved state holder, which
 * onDestroy clears. onResume may replace the current sign when a preference flag is set.
 */
package com.jalmevik.daily.horoscope.activity.mayan

import dagger.hilt.internal.GeneratedComponentManager as b_2

import callbacks.ActivityContextListener

import common.ErrorHandler
import common.ScrollCallback
import common.ScrollListener
import common.ValueTransform

import companions.MayanSignCompanion

import preferences.AppPrefs

import androidx.lifecycle.ViewModelLazy as c_2

import databinding.ActivityResultsMayanBinding

import app.zodiac.MayanZodiac as MayanSign

import android.graphics.Paint
import android.os.Bundle
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider.Factory as d0_2
import androidx.lifecycle.lifecycleScope

import at.blogc.android.views.ExpandableTextView

import com.jalmevik.daily.horoscope.R

import a0.a.a.c.c.a as ActivityComponentManager
import a0.a.a.c.c.i as SavedStateHandleHolder

import kotlinx.coroutines.flow.combine as H_2

import androidx.appcompat.app.AppCompatActivity as i_2
import app.ui.asFlow

import k5.m3_2

import kotlin.jvm.internal.Ref.IntRef as A_2


import kotlinx.coroutines.flow.Flow as g_2
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

import handlers.ClickHandler
import handlers.MayanCollector
import handlers.ViewModelProducer

class ResultsMayan : i_2(), b_2<Any> {
    /**
     * Set in onCreateBase; stays null when the application lacks the component manager interface.
     */
    private var savedStateHandleHolder: SavedStateHandleHolder? = null

    /**
     * Volatile so a read outside the lock in componentManager sees a fully built manager.
     */
    @Volatile
    private var activityComponentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false
    /**
     * The first call creates the view model; later calls return the cached instance.
     */
    fun getViewModel(): MayanViewModel = viewModelLazy.value
    internal lateinit var binding: ActivityResultsMayanBinding

    init {
        // Registered in the constructor so it is in place before the base onCreate dispatches
        // context availability.
        addOnContextAvailableListener(ActivityContextListener(this, 26))
    }

    /**
     * The producers supply, in order, the store, factory and creation extras that ViewModelLazy
     * uses on first access.
     */
    private val viewModelLazy = c_2(
        MayanViewModel::class,
        ViewModelProducer(this, 1),
        ViewModelProducer(this, 0),
        ViewModelProducer(this, 2)
    )

    // Lazily creates the component manager with double-checked locking
    fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        // Cannot be null here, since it was either already set or assigned under the lock above.
        return activityComponentManager!!
    }

    override fun generatedComponent(): Any {
        return componentManager().generatedComponent()
    }

    /**
     * Falls back to the base factory when n.i.a.e.f.s.e.P returns null.
     */
    override val defaultViewModelProviderFactory: d0_2
        get() = n.i.a.e.f.s.e.P(this) ?: super.defaultViewModelProviderFactory

    // Runs the base onCreate and hands the creation extras to the saved state holder
    fun onCreateBase(bundle: Bundle?) {
        super.onCreate(bundle)
        if (application is b_2<*>) {
            val holder = componentManager().b()
            savedStateHandleHolder = holder
            // Extras are stored only when holder.a() returns true; onDestroy clears them.
            if (holder.a()) {
                holder.a = defaultViewModelCreationExtras
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        onCreateBase(savedInstanceState)
        // Inflated without a parent; setContentView below attaches it to the window.
        val view = layoutInflater.inflate(2131558725, null, false)

        // Reports the first required child that the inflated layout lacks
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // An absent required child stops onCreate with the NullPointerException from missingView.
        val imageView1 = m3_2.a(view, 2131361949) as ImageView? ?: missingView(2131361949)
        val textView1 = m3_2.a(view, 2131361955) as TextView? ?: missingView(2131361955)
        val textView2 = m3_2.a(view, 2131362079) as TextView? ?: missingView(2131362079)
        val textView3 = m3_2.a(view, 2131362080) as TextView? ?: missingView(2131362080)
        // Checked for presence only; the result, like the other unassigned lookups, is not bound.
        m3_2.a(view, 2131362155) as ConstraintLayout? ?: missingView(2131362155)
        val contentLayout = m3_2.a(view, 2131362158) as ConstraintLayout? ?: missingView(2131362158)
        val imageView2 = m3_2.a(view, 2131362420) as ImageView? ?: missingView(2131362420)
        val imageView3 = m3_2.a(view, 2131362472) as ImageView? ?: missingView(2131362472)
        val imageView4 = m3_2.a(view, 2131362575) as ImageView? ?: missingView(2131362575)
        val imageView5 = m3_2.a(view, 2131362578) as ImageView? ?: missingView(2131362578)
        val imageView6 = m3_2.a(view, 2131362583) as ImageView? ?: missingView(2131362583)
        val textView4 = m3_2.a(view, 2131362874) as TextView? ?: missingView(2131362874)
        val textView5 = m3_2.a(view, 2131362875) as TextView? ?: missingView(2131362875)
        val textView6 = m3_2.a(view, 2131362876) as TextView? ?: missingView(2131362876)
        val textView7 = m3_2.a(view, 2131362947) as TextView? ?: missingView(2131362947)
        val scrollView = m3_2.a(view, 2131363124) as ScrollView? ?: missingView(2131363124)
        m3_2.a(view, 2131363187) as TextView? ?: missingView(2131363187)
        val imageView7 = m3_2.a(view, 2131363178) as ImageView? ?: missingView(2131363178)
        val expandableTextView = m3_2.a(view, 2131363417) as ExpandableTextView? ?: missingView(2131363417)
        m3_2.a(view, 2131363315) as TextView? ?: missingView(2131363315)
        m3_2.a(view, 2131363400) as TextView? ?: missingView(2131363400)
        m3_2.a(view, 2131363404) as TextView? ?: missingView(2131363404)
        m3_2.a(view, 2131363405) as TextView? ?: missingView(2131363405)
        val textView8 = m3_2.a(view, 2131363486) as TextView? ?: missingView(2131363486)

        // Throws ClassCastException unless the root is a ConstraintLayout.
        val root = view as ConstraintLayout
        // Arguments are positional; swapping two views of one type would compile but bind the
        // wrong view.
        binding = ActivityResultsMayanBinding(
            root, imageView1, textView1, textView2, textView3, contentLayout, imageView2, imageView3,
            imageView4, imageView5, imageView6, textView4, textView5, textView6, textView7, scrollView,
            imageView7, expandableTextView, textView8
        )
        setContentView(root)

        // This adds UNDERLINE_TEXT_FLAG, keeping whatever flags the
        // TextView's paint already had.
        binding.titleLink.paintFlags = binding.titleLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.titleLink.setOnClickListener(ClickHandler(this, 0))
        binding.secondaryButton.setOnClickListener(ClickHandler(this, 1))

        binding.animatedView.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.animated_spade
            )
        )
        // Throws ClassCastException if resultFlow's value is not a Flow.
        val resultFlow = getViewModel().resultFlow.value as g_2<*>
        val currentMayanFlow = getViewModel().currentMayan.asFlow()
        // combine waits for both flows, then emits each latest pair through ValueTransform
        // whenever either emits.
        val combinedFlow = H_2(resultFlow, currentMayanFlow, ValueTransform(3, null, 1))
        val collectingFlow = combinedFlow.onEach(MayanCollector(this, null))
        // catch follows onEach, so errors from MayanCollector or upstream reach ErrorHandler;
        // lifecycleScope cancels collection on destroy.
        collectingFlow.catch(ErrorHandler(3, null, 13)).launchIn(lifecycleScope)
        binding.footerButton.setOnClickListener(ClickHandler(this, 2))

        val callback = ScrollCallback(this, 9)
        // Mutable ints starting at 0 that the scroll listener keeps across callbacks.
        val lastScrollX = A_2()
        val lastScrollY = A_2()
        // The safe call skips registering the listener if the view tree observer is null.
        binding.scrollView.viewTreeObserver?.addOnScrollChangedListener(
            ScrollListener(lastScrollX, binding.scrollView, lastScrollY, callback, 5)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        val holder = savedStateHandleHolder
        if (holder != null) {
            // Releases the creation extras once the activity is destroyed.
            holder.a = null
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag defaults to false when never written.
        if (AppPrefs.preferences.getBoolean("afterChooseMayan", false)) {
            val currentMayan = getViewModel().currentMayan
            // Returns early when currentMayan.x() gives null, leaving the sign unchanged.
            if (getViewModel().currentMayan.x() as MayanSign? == null) {
                return
            }
            // Passes all MayanSign values, in declaration order, to MayanSignCompanion.resolve and
            // gives the result to currentMayan.h.
            currentMayan.h(MayanSignCompanion.resolve(MayanSign.values().toList()))
        }
    }

}
