/*
 * Shows a five-tab horoscope pager for the stored sign, plus a navigation-drawer header with the
 * sign's image, name and formatted birthday. When no sign is stored (index -1), it opens
 * onboarding instead. After setup, a subscription to profile horoscope updates pushes each new
 * sign into both the pager adapter and the header. An interstitial ad is loaded at creation and
 * shown when back leaves the screen. Activity results go first to the VK SDK, whose callback posts
 * login success or failure strings on the event bus.
 */
package com.elrevex.island.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.support.v4.content.ContextCompat
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.elrevex.common.ResourceUtils
import com.elrevex.common.ThreadRunner
import com.elrevex.island.app.ActivityTracker
import com.elrevex.island.app.AdsInitializer
import com.elrevex.island.app.DrawerNavigationHelper
import com.elrevex.island.content.HoroscopeContent
import com.elrevex.island.content.MonthProvider
import com.elrevex.island.data.ContentSchedulers
import com.elrevex.island.data.ProfileManager
import com.elrevex.island.kernel.AppInitializer
import com.elrevex.island.kernel.EventBuilder
import com.elrevex.island.kernel.SignImageUrls
import com.elrevex.island.ui.base.BaseActivity2
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingActivity
import com.elrevex.island.ui.fragment.FragmentFactory
import com.elrevex.island.ui.views.TabControlAdapter
import com.shared.event.bus.EventBus
import com.jalmevik.daily.horoscope.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.vk.sdk.VKAccessToken
import com.vk.sdk.VKCallback
import com.vk.sdk.VKSdk
import com.vk.sdk.api.VKError
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.activity_promote.*
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class PromoteActivity : BaseActivity2() {

    /**
     * Created in onCreate and updated by the horoscope subscription, which calls setSignIndex on
     * it.
     */
    private var pagerAdapter: HoroscopePagerAdapter? = null
    private var drawerHelper: DrawerNavigationHelper? = null
    private var signImage: ImageView? = null
    private var birthdayView: TextView? = null
    private var signNameView: TextView? = null

    /**
     * Subscription to profile horoscope updates, disposed in onDestroy so its consumer stops
     * updating the pager and header.
     */
    private var disposable: Disposable? = null
    private var interstitialAd: InterstitialAd? = null

    override fun onSetupComplete() {

    }

    @SuppressLint("ResourceType")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // When the base activity reports it is not ready, none of the views or the subscription
        // are set up.
        if (!isReady) {
            return
        }

        // A sign index of -1 sends the user to onboarding, and this activity closes before
        // inflating its layout.
        if (ProfileManager.signIndex == -1) {
            startActivity(Intent(this, OnboardingActivity::class.java))
            finish()
            return
        }

        setContentView(R.layout.activity_promote)

        setToolbarIcon(R.drawable.back_button_toolbar_xml)

        AppInitializer.init(this)

        // These three header views must be found before showSign runs, since it writes into them.
        signNameView = navigationView.getHeaderView(0).findViewById(R.id.textSignName)
        birthdayView = navigationView.getHeaderView(0).findViewById(R.id.textUserName)
        signImage = navigationView.getHeaderView(0).findViewById(R.id.imageViewPreviewSign)

        // The listener reads drawerHelper when clicked, so creating the helper a few lines later
        // still works.
        navigationView.getHeaderView(0).setOnClickListener {
            drawerHelper?.openPage(161616)
            drawer?.closeDrawer(Gravity.START)
        }

        setTitle(getString(R.string.activity_action_select_title))

        drawerHelper = DrawerNavigationHelper(this, drawer, navigationView, toolbar)

        val colorStateList = ContextCompat.getColorStateList(this, R.drawable.navigation_state_tint)
        navigationView.itemIconTintList = colorStateList


        val myCurrentSign = ProfileManager.signIndex
        // Fills the header right away; later sign changes come through the subscription below.
        showSign(myCurrentSign)

        pagerAdapter = HoroscopePagerAdapter(supportFragmentManager)
        pagerAdapter?.setSignIndex(myCurrentSign)

        viewPager.setAdapter(pagerAdapter)
        tabController.attachViewPager(viewPager)
        // The tab strip inflates a different layout for selected and unselected tabs, and each
        // layout carries its own text view id.
        tabController.setControlAdapter(object : TabControlAdapter {
            override fun createTabView(selected: Boolean, parent: ViewGroup): View {
                if (!selected) {
                    return LayoutInflater.from(this@PromoteActivity).inflate(R.layout.item_default_tab, null, false)
                } else {
                    return LayoutInflater.from(this@PromoteActivity).inflate(R.layout.item_selected_tab, null, false)
                }
            }

            override fun getTabTextId(selected: Boolean): Int {
                return if (selected) {
                    R.id.textSel
                } else {
                    R.id.textUnsel
                }
            }
        })

        // Each emitted horoscope carries its sign, which replaces the pager's pages and refreshes
        // the header.
        disposable = ProfileManager.observeHoroscope(Consumer<HoroscopeContent> { element ->
            pagerAdapter?.setSignIndex(element.sign)

            showSign(element.sign)
        })

        // load interstitial ad
        loadInterstitialAd()

        com.elrevex.island.kernel.EventTracker.getInstance(this).track(EventBuilder("activity_open_10").addParam("opened_activity", "promote_activity"))
        ActivityTracker.onOpened()
    }

    private fun loadInterstitialAd() {
        interstitialAd = com.google.android.gms.ads.InterstitialAd(this)
        interstitialAd?.setAdUnitId("ca-app-pub-0000000000000000/0000000000")

        interstitialAd?.loadAd(AdRequest.Builder().build())
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    /**
     * Unregisters from the ads initializer and disposes the subscription before the base class
     * tears down.
     */
    override fun onDestroy() {
        AdsInitializer.get().unregister(this, AdsInitializer.KEY)
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }

        super.onDestroy()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // VKSdk reports whether the result was its own, and only results it did not consume reach
        // the base class.
        val consumed = VKSdk.onActivityResult(requestCode, resultCode, data, VkLoginListener())
        if (!consumed) {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Loads the sign's image into the header as a circle-cropped bitmap, with a bundled image at
     * the same index as the placeholder. It then sets the localized sign name and rewrites the
     * stored birthday from dd.MM.yyyy into a display format. The sign must be a valid index into
     * both the image array and the sign-name array.
     */
    private fun showSign(sign: Int) {
        val array = AppInitializer.groupImages
        ThreadRunner.runOnMainThread {
            Glide.with(EventBus.getInstance().context)
                    .asBitmap()
                    .load(SignImageUrls.getUrl(sign))
                    .apply(RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(array[sign])
                            .circleCrop())
                    .into(signImage!!)
        }
        if (signNameView != null) {

            val signs = ResourceUtils.getStringArray(this, R.array.horoscopeSigns)
            // A missing string array gives an empty title.
            val title = signs?.get(sign) ?: ""
            signNameView?.text = title
        }

        // Birthday "05.03.1990" displays as "March 05, 1990" for languages other than ru and es.
        // If parsing throws ParseException, the birthday text is left as it was.
        val oldForm = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        try {
            val date = oldForm.parse(ProfileManager.getUserBirthday())
            var newForm: DateFormat? = null
            if (ContentSchedulers.getLanguage() == "ru") {
                newForm = SimpleDateFormat("dd MMMM, yyyy", Locale("ru"))

            }
            if (ContentSchedulers.getLanguage() == "es") {
                newForm = SimpleDateFormat("MMMM dd, yyyy", Locale("es"))
            }
            if (newForm == null) {
                newForm = SimpleDateFormat("MMMM dd, yyyy", Locale.UK)
            }

            birthdayView?.text = newForm.format(date)
        } catch (e: ParseException) {

        }
    }


    /**
     * An open drawer is closed first. Otherwise an already-loaded interstitial is shown and the
     * activity proceeds with the normal back action.
     */
    override fun onBackPressed() {
        if (drawer != null && drawer.isDrawerOpen(Gravity.START)) {
            drawer?.closeDrawer(Gravity.START)
        } else {
            if (interstitialAd != null && interstitialAd!!.isLoaded) {
                interstitialAd?.show()
            }
            super.onBackPressed()
        }
    }

    /**
     * Turns the VK login outcome into a string notification on the event bus.
     */
    private class VkLoginListener : VKCallback<VKAccessToken> {
        override fun onResult(res: VKAccessToken) {
            // post in bus log in event
            EventBus.getInstance().post(":notification:friends:vk:login:success")
        }

        override fun onError(error: VKError) {
            // post in bus log in event
            EventBus.getInstance().post(":notification:friends:vk:login:failed")
        }
    }


    /**
     * A [androidx.fragment.app.FragmentPagerAdapter] implementation.
     */
    private inner class HoroscopePagerAdapter(fm: FragmentManager) : androidx.fragment.app.FragmentPagerAdapter(fm) {

        private var signIndex: Int = 0

        /**
         * Changing the sign triggers notifyDataSetChanged, and getItemPosition then makes the
         * pager drop and recreate every page.
         */
        fun setSignIndex(signIndex: Int) {
            this.signIndex = signIndex
            notifyDataSetChanged()
        }

        // Pages are keyed by sign and position, so a new sign replaces the cached pages.
        override fun getItemId(position: Int): Long = signIndex.toLong() * count + position

        /**
         * Returning POSITION_NONE for every page makes each data change rebuild the pages for the
         * current sign.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        /**
         * Maps tab positions 0 to 4 to today, tomorrow, week, the current month and year. Any
         * other position throws. For position 3, Calendar.MONTH is zero-based, so March gives 2,
         * and MonthProvider turns that number into the key passed to the factory.
         */
        override fun getItem(position: Int): Fragment {
            var result: Fragment? = null
            if (position == 0) {

                result = FragmentFactory.create("daily", signIndex)
            }

            if (position == 1) {
                result = FragmentFactory.create("tomorrow", signIndex)

            }

            if (position == 2) {
                result = FragmentFactory.create("week", signIndex)

            }

            if (position == 3) {
                val current = Calendar.getInstance()

                result = FragmentFactory.create(MonthProvider.getMonth(current.get(Calendar.MONTH)).key, signIndex)

            } else if (position == 4) {
                result = FragmentFactory.create("year", signIndex)

            }


            if (result == null) throw NullPointerException("Fragment gonna be null. Terminate")

            return result
        }

        override fun getCount(): Int {
            return 5
        }

        /**
         * Titles follow the same position order as getItem.
         */
        override fun getPageTitle(position: Int): CharSequence {
            return when (position) {
                0 -> getString(R.string.tabs_horoscope_today)
                1 -> getString(R.string.tabs_horoscope_tomorrow)
                2 -> getString(R.string.tabs_horoscope_week)
                3 -> getString(R.string.tabs_horoscope_month)
                4 -> getString(R.string.tabs_horoscope_year)
                else -> ""
            }
        }
    }


    companion object
}
