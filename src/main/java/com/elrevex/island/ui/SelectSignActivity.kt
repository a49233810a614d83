/*
 * Lets the user pick one of twelve signs, either by paging through SignFragment pages or by
 * choosing a birth date, and stores the sign index through EventTracker. onCreate goes straight to
 * PromoteActivity when a sign is already stored, unless the intent carries the from-account flag.
 * Otherwise it wires up the pager, the arrow buttons, the date picker and the info button.
 * currentSign is shared state, changed by the pager callback, the arrows, onDateSet and bus
 * actions, while selectedDate is set only by onDateSet. Continue runs a circular reveal, and only
 * when that ends does saveSelectionAndFinish store the sign and leave.
 */
package com.elrevex.island.ui

import android.animation.Animator
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.view.ViewPager
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.DatePicker
import android.widget.FrameLayout
import android.widget.ImageButton

import com.actions.dispatch.core.EventBus
import com.actions.dispatch.core.listener.ActionListener
import com.elrevex.common.Scheduler
import com.elrevex.island.adslibrary.util.LatoMediumView
import com.elrevex.island.adslibrary.util.LatoRegularView
import com.elrevex.island.content.HoroscopeContent
import com.elrevex.island.core.AppEvents
import com.elrevex.island.data.DateFormats
import com.elrevex.island.data.EventTracker
import com.elrevex.island.kernel.AppInitializer
import com.elrevex.island.ui.base.BaseActivity3
import com.elrevex.island.ui.fragment.SignFragment
import com.elrevex.island.util.InfoDialog
import com.jalmevik.daily.horoscope.R
import com.victor.loading.rotate.RotateLoading
import io.codetail.animation.ViewAnimationUtils

import java.util.Calendar
import java.util.Date

/**
 * Acts as its own date-set listener for the picker dialogs built below, and as the bus listener
 * for selectNextAction.
 */
class SelectSignActivity : BaseActivity3(), DatePickerDialog.OnDateSetListener, ActionListener {
    /**
     * Reveals layoutProgress in a circle from the continue button's centre, then saves and
     * finishes; if that layout is missing it saves at once.
     */
    protected fun revealContinueButton() {
        //Reveal background layout
        val continueLayout = findViewById<FrameLayout>(R.id.layoutProgress)
        if (continueLayout == null) {
            saveSelectionAndFinish()
            return
        }
        val continueButton = findViewById<LatoMediumView>(R.id.buttonContinue)

        // Example: button left 100, right 300, top 50, bottom 150 gives centre (200, 100); width
        // 200 and height 100 give distances max(200, 0) = 200 and max(100, 0) = 100, so the radius
        // is hypot(200, 100), about 223.6.
        val xPos = (continueButton.getLeft() + continueButton.getRight()) / 2
        val yPos = (continueButton.getTop() + continueButton.getBottom()) / 2
        val xDistance = Math.max(xPos, continueButton.getWidth() - xPos)
        val yDistance = Math.max(yPos, continueButton.getHeight() - yPos)
        val radius = Math.hypot(xDistance.toDouble(), yDistance.toDouble()).toFloat()

        //Reveal animation
        val animator = ViewAnimationUtils.createCircularReveal(continueLayout, xPos, yPos, 0f, radius)
        animator.setInterpolator(android.support.v4.view.b.b_2())

        animator.addListener(object : Animator.AnimatorListener {
            // Saving waits for the end of the reveal and is posted to the UI thread.
            override fun onAnimationEnd(animation: Animator?) {
                val act = this@SelectSignActivity
                act.runOnUiThread(object : Runnable {
                    override fun run() {
                        act.saveSelectionAndFinish()
                    }
                })
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
                val act = this@SelectSignActivity
                val layout = act.findViewById<FrameLayout>(R.id.layoutProgress)
                // Tints the revealed layer with a fixed colour; the no-op listener makes it
                // clickable, so taps on it are consumed instead of reaching the views beneath.
                layout?.setBackgroundColor(Color.parseColor("#6680a7d0"))
                layout?.setOnClickListener(EmptyClickListener)

                // Runs 180 ms after the start, a tenth of the 1800 ms reveal, and only if the
                // loading view exists.
                Scheduler.runDelayed({
                    val act = this@SelectSignActivity
                    act.findViewById<RotateLoading>(R.id.loadingProgress)?.a()
                }, 1800L / 10)
            }
        })

        animator.setDuration(1800)
        animator.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setStatusBarColor exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.TRANSPARENT)
        }

        super.onCreate(savedInstanceState)

        // Stops here when the base class reports that creation should not continue.
        if (!shouldContinueCreate())
            return

        // A sign is already saved: skip the selection unless opened from the account screen
        if (EventTracker.getSign() != -1 && !getIntent().getBooleanExtra(":start:from:account", false)) {
            startActivity(Intent(this, PromoteActivity::class.java))
            android.support.v4.app.a_2.b(this)
            return
        }

        setContentView(R.layout.activity_select_sign)
        setTitle(getString(R.string.act_select_sign))

        // signNames uses the same 0–11 positions as the pager, the arrows and currentSign.
        signNames = getResources().getStringArray(R.array.horoscopeSigns)

        val pagerAdapter = SignPagerAdapter(getSupportFragmentManager())
        val pager = findViewById<ViewPager>(R.id.viewPager)
        pager.setAdapter(pagerAdapter)

        // The negative 120 dp margin pulls neighbouring pages in so they show beside the centred
        // sign, and five pages are kept alive on each side.
        val pageMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120f, getResources().getDisplayMetrics())
        pager.setPageMargin(-1 * pageMargin.toInt())
        pager.setOffscreenPageLimit(5)

        val centerOffset = getResources().getDimensionPixelSize(R.dimen.padding_pager_left).toFloat()
        // The transformer gets the left padding in pixels, a minimum scale of 0.4 and a minimum
        // alpha of 0.2.
        pager.setPageTransformer(true, ScaleAlphaPageTransformer(centerOffset, 0.4f, 0.2f))
        pager.a(object : ViewPager.OnPageChangeListener {
            override fun b(index: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps the name label and currentSign in step with the position it receives.
            override fun a(position: Int) {
                if (findViewById<LatoRegularView>(R.id.signNameView) != null) {
                    val view = findViewById<LatoRegularView>(R.id.signNameView)
                    view.setText(signNames[position])
                }

                currentSign = position
            }
        })

        // Opens on sign index 6 and shows its name straight away.
        currentSign = 6
        findViewById<ViewPager>(R.id.viewPager).setCurrentItem(currentSign)

        val view = findViewById<LatoRegularView>(R.id.signNameView)
        view.setText(signNames[currentSign])

        // onActionReceived below handles what arrives for selectNextAction.
        EventBus.getInstance().register(this, selectNextAction, this)

        findViewById<LatoMediumView>(R.id.buttonContinue).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                revealContinueButton()
            }
        })
        // The date link and the don't-know text both open the birth-date picker.
        findViewById<LatoMediumView>(R.id.select_sign_date).setOnClickListener(createDatePickerClickListener())
        findViewById<LatoRegularView>(R.id.dontKnowView).setOnClickListener(createDatePickerClickListener())
        findViewById<ImageButton>(R.id.rightSignButton).setOnClickListener(createNextSignClickListener())
        findViewById<ImageButton>(R.id.leftSignButton).setOnClickListener(createPreviousSignClickListener())
        // Tapping the text toggles the checkbox, so the label works as part of it.
        findViewById<LatoRegularView>(R.id.textForCheck).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                findViewById<CheckBox>(R.id.checkResolved).setChecked(!findViewById<CheckBox>(R.id.checkResolved).isChecked())
            }
        })
        findViewById<ImageButton>(R.id.questionButton).setOnClickListener(createQuestionClickListener())
        AppEvents.onScreenCreated()
    }

    override fun finish() {
        super.finish()
    }

    companion object {
        val selectNextAction = ":action:select:next"
    }

    /**
     * A picked birth date takes precedence over the current sign's default date. The stored index
     * is recomputed from that date, not copied from currentSign. When opened from the account
     * screen the activity only closes; otherwise, including when there is no intent, it starts
     * PromoteActivity first.
     */
    private fun saveSelectionAndFinish() {
        var calendar: Calendar
        if (selectedDate == null) {
            calendar = HoroscopeContent.forIndex(currentSign).getDefaultDate()
        } else {
            calendar = selectedDate ?: Calendar.getInstance()
        }


        saveSignDate(calendar)
        val intent = getIntent()
        if (intent == null || !intent!!.getBooleanExtra(":start:from:account", false)) {
            startActivity(Intent(this, PromoteActivity::class.java))
            finish()
        } else {
            finish()
        }
    }

    /**
     * Formats the date with DateFormats.fromDate and stores the index HoroscopeContent.forDate
     * returns for it, relative to DateFormats.now().
     */
    private fun saveSignDate(calendar: Calendar) {
        val date = Date(calendar.timeInMillis)

        val sign = HoroscopeContent.forDate(DateFormats.fromDate(date), DateFormats.now()).getIndex()
        EventTracker.setSign(sign)
    }

    /**
     * Shows the current sign's image and its upper-cased name; setHtml(true) makes the <b> tags
     * render as bold, and SignDialogListener ignores both buttons.
     */
    private fun createQuestionClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                var signName = "<b>" + signNames[currentSign].toUpperCase() + "</b>"
                InfoDialog.Builder(this@SelectSignActivity)
                        .setPositiveText(this@SelectSignActivity.getString(android.R.string.ok))
                        .setImage(AppInitializer.getPatchImageArray()[currentSign])
                        .setTitle(getString(R.string.alert_my_sign))
                        .setMessage(signName)
                        .setHtml(true)
                        .setListener(SignDialogListener())
                        .build()
                        .show()
            }
        }
    }

    /**
     * Wraps around to match the adapter's 12 pages, so 11 becomes 0, then scrolls the pager there
     * with animation.
     */
    private fun createNextSignClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                currentSign++
                if (currentSign > 11) {
                    currentSign = 0
                }

                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(currentSign, true)
            }
        }
    }

    /**
     * Wraps the other way, so 0 becomes 11, then scrolls the pager there with animation.
     */
    private fun createPreviousSignClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                currentSign--
                if (currentSign < 0) {
                    currentSign = 11
                }

                findViewById<ViewPager>(R.id.viewPager).setCurrentItem(currentSign, true)
            }
        }
    }

    /**
     * signNames is filled in onCreate before any listener reads it; currentSign stays within 0–11;
     * selectedDate is null until onDateSet runs.
     */
    private lateinit var signNames: Array<String>
    private var currentSign: Int = 0
    private var selectedDate: Calendar? = null

    /**
     * Builds one SignFragment per position, twelve in all.
     */
    private class SignPagerAdapter(fm: FragmentManager) : android.support.v4.app.o(fm) {
        override fun getItem(position: Int): Fragment? {
            return SignFragment.newInstance(position)
        }

        override fun getCount(): Int {
            return 12
        }
    }

    /**
     * Seeds the picker with the default date of the pager's current sign, so item 3 opens on sign
     * 3's default date; a missing pager or item -1 falls back to sign 0. The chosen date comes
     * back through onDateSet.
     */
    private fun createDatePickerClickListener(): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(view: View) {
                var currentItem: Int? = 0
                if (findViewById<ViewPager>(R.id.viewPager)?.getCurrentItem() == -1) {
                    currentItem = 0
                } else {
                    currentItem = findViewById<ViewPager>(R.id.viewPager)?.getCurrentItem()
                }
                val sign = currentItem ?: 0
                val calendar = HoroscopeContent.forIndex(sign).getDefaultDate()

                val dialog = DatePickerDialog(this@SelectSignActivity,
                        this@SelectSignActivity,
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH))

                dialog.show()
            }
        }
    }

    /**
     * DatePicker months are 0-based like Calendar.MONTH, so the month is set unchanged; the time
     * of day stays the current one.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        val cal = Calendar.getInstance()
        cal.set(Calendar.DAY_OF_MONTH, day)
        cal.set(Calendar.MONTH, month)
        cal.set(Calendar.YEAR, year)

        selectedDate = cal

        val date = Date(cal.timeInMillis)
        val sign = HoroscopeContent.forDate(DateFormats.fromDate(date), DateFormats.now()).getIndex()

        // An index outside 0–11 falls back to 0 for the pager, currentSign and the label, which
        // keeps the signNames lookup in range.
        if (0 > sign || sign > 11) {
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(0)
        } else {
            findViewById<ViewPager>(R.id.viewPager).setCurrentItem(sign)
        }

        currentSign = if (0 > sign || sign > 11) 0 else sign
        // The birth date is stored at once, and selectedDate is kept for Continue.
        EventTracker.setBirthDate(date)

        val view = findViewById<LatoRegularView>(R.id.signNameView)
        view.setText(signNames[currentSign])
    }

    /**
     * Scales and fades each page by its distance from a centre shifted by centerOffset.
     */
    inner class ScaleAlphaPageTransformer : ViewPager.PageTransformer {
        private val centerOffset: Float
        private val minScale: Float
        private val minAlpha: Float
        /**
         * -1 means not computed yet; the ratio is taken once from the first page's measured width
         * and then reused for every page.
         */
        private var normalizedOffset = -1f

        constructor(centerOffset: Float, minScale: Float, minAlpha: Float) {
            this.centerOffset = centerOffset
            this.minScale = minScale
            this.minAlpha = minAlpha
        }

        /**
         * Example: centerOffset 60 px on a 300 px page gives 0.2. A page at position 0.2 gets
         * scale and alpha 1, while one at -0.8 gets 1 - 1.0 = 0, raised to scale 0.4 and alpha
         * 0.2. Pages beyond ±1 get alpha 0.
         */
        override fun transformPage(page: View, position: Float) {
            if (normalizedOffset == -1f) {
                normalizedOffset = centerOffset / page.measuredWidth
            }

            if (position < -1) {
                page.alpha = 0f
            } else if (position <= 1) {
                val scaleFactor = Math.max(minScale, 1 - Math.abs(position - normalizedOffset))
                page.scaleX = scaleFactor
                page.scaleY = scaleFactor

                page.alpha = Math.max(minAlpha, 1 - Math.abs(position - normalizedOffset))
            } else {
                page.alpha = 0f
            }
        }
    }

    /**
     * Scrolls the pager, with animation, to the position passed as the first argument; with no
     * arguments nothing happens, and a first argument that is not an Int throws
     * ClassCastException.
     */
    override fun onActionReceived(s: String, vararg objects: Any?) {
        if (objects.size == 0) {
            return
        }

        val viewPager = findViewById<ViewPager>(R.id.viewPager)
        if (viewPager != null) {
            viewPager.setCurrentItem((objects[0] as Int), true)
        }
    }

    override fun onSetupComplete() {
        return
    }
}
