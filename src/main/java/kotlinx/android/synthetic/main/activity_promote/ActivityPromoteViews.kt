/*
 * Activity extension properties for the promote layout's views; each read calls findViewById
 * again, and the !! throws NullPointerException when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_promote

import android.app.Activity
import android.support.v4.widget.DrawerLayout
import android.support.v7.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.elrevex.island.ui.views.TabController
import com.google.android.material.navigation.NavigationView
import com.jalmevik.daily.horoscope.R

/** View look-ups of layout activity_promote, in place of the Kotlin Android Extensions plugin. */
val Activity.drawer: DrawerLayout get() = findViewById<DrawerLayout>(R.id.drawer)!!
val Activity.navigationView: NavigationView get() = findViewById<NavigationView>(R.id.navigationView)!!
/**
 * Each declared type must be the class the layout really inflates, here the support-library
 * Toolbar, or the read fails with ClassCastException.
 */
val Activity.toolbar: Toolbar get() = findViewById<Toolbar>(R.id.toolbar)!!
val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
val Activity.tabController: TabController get() = findViewById<TabController>(R.id.tabController)!!
