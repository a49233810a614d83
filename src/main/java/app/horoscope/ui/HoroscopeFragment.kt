/*
 * Shows one horoscope period's list and reacts to events raised from its rows. onCreate reads the
 * period and session token from the arguments that newInstance packs. onViewCreated hands the
 * period to the view model, wires the adapter, and subscribes to the list, loading and message
 * streams, all kept in compositeDisposable. onDestroyView stops the fade animation, any pending
 * share request and those subscriptions. A loading state shows an overlay that fades in over a
 * blurred capture of the list and fades out before being set to GONE.
 */
package app.horoscope.ui

import android.animation.ObjectAnimator
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.di.ViewIds
import app.model.horoscope.HoroscopeType
import app.session.component.ComponentToken
import app.main.BottomSpaceDecoration
import app.ui.selection.highlight.SignSelectionFragment
import app.zodiac.WesternZodiac
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.chinese.ChineseActivity
import com.jalmevik.daily.horoscope.activity.main.MainActivity
import com.jalmevik.daily.horoscope.fragment.horoscope.HoroscopeViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.plusAssign
import jp.wasabeef.blurry.Blurry
import java.util.UUID
import java.util.concurrent.TimeUnit

class HoroscopeFragment : BaseHiltFragment(R.layout.fragment_horoscope),
    HoroscopeEventListener {

    /**
     * Holds subscriptions for the current view; clear rather than dispose keeps it usable when the
     * view is created again.
     */
    private val compositeDisposable = CompositeDisposable()
    private val viewModel: HoroscopeViewModel by viewModels()
    /**
     * Lazy, so one adapter lives for the fragment's lifetime and reports row events back to this
     * fragment.
     */
    private val adapter by lazy { HoroscopeAdapter(this) }
    private var horoscopeType: HoroscopeType = HoroscopeType.TODAY
    /**
     * The in-flight share request; lateinit, so every use first checks isInitialized.
     */
    private lateinit var loadDisposable: Disposable
    /**
     * The current overlay fade, replaced on each loading change.
     */
    private lateinit var loadingAnimator: ObjectAnimator
    /**
     * Timer that sets the overlay to GONE after the fade-out.
     */
    private var hideDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing argument reads as 0; first throws if no HoroscopeType has a matching typeId.
        horoscopeType =
            HoroscopeType.values().first { type -> type.typeId == requireArguments().getInt(":param:type", 0) }
        // The cast throws if the session argument is absent, so the fragment must be built through
        // newInstance.
        viewModel.sessionToken = requireArguments().getSerializable(":param:session") as ComponentToken
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // onDestroyView can run before any loading event has created the animator, hence the
        // guard.
        if (::loadingAnimator.isInitialized && loadingAnimator.isStarted) {
            loadingAnimator.cancel()
        }
        if (::loadDisposable.isInitialized && !loadDisposable.isDisposed) {
            loadDisposable.dispose()
        }
        compositeDisposable.clear()
    }

    override fun onEvent(action: HoroscopeAction) {
        when (action) {
            // Opens ChineseActivity.
            HoroscopeAction.Cancelled.INSTANCE -> {
                startActivity(Intent(requireActivity(), ChineseActivity::class.java))
            }
            HoroscopeAction.Dismissed.INSTANCE -> {
                // The random UUID gives each shown dialog its own fragment tag.
                SignSelectionFragment().apply {
                    arguments = Bundle().apply {
                        putString(":tag", ":tag:horoscope:sign")
                    }
                }.show(parentFragmentManager, UUID.randomUUID().toString())
            }
            is HoroscopeAction.ShareHoroscope -> {
                // Disposing the previous request means only the latest share can open a chooser.
                if (::loadDisposable.isInitialized && !loadDisposable.isDisposed) {
                    loadDisposable.dispose()
                }

                // Takes the current zodiac once, and singleOrError fails if the subject completes
                // without a value. The function turns it into share text with the row's title and
                // body, and the chooser opens on the main thread.
                loadDisposable = viewModel.sessionRepository
                    .zodiacSubject
                    .take(1)
                    .singleOrError()
                    .flatMap(ShareHoroscopeFunction<WesternZodiac, SingleSource<String>>(viewModel, action.title, action.body))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ horoscope ->
                        val share = Intent(Intent.ACTION_SEND)
                        share.putExtra(Intent.EXTRA_TEXT, horoscope)
                        share.type = "text/plain"
                        startActivity(Intent.createChooser(share, null))
                    }, {

                    })
            }
            HoroscopeAction.Refresh.INSTANCE -> {
                // Shares a fixed text through the system chooser.
                val share = Intent(Intent.ACTION_SEND)
                share.putExtra(
                    Intent.EXTRA_TEXT,
                    "https://share.example/main_share"
                )
                share.type = "text/plain"
                startActivity(Intent.createChooser(share, null))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The period read in onCreate is handed to the view model again on each view creation.
        viewModel.horoscopeType = horoscopeType
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)!!
        recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView)!!.itemAnimator =
            DefaultItemAnimator().apply {
                // Changed rows rebind in place without the crossfade animation.
                supportsChangeAnimations = false
            }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerView)!!.adapter = adapter

        // Each emitted list is diffed into the adapter on the main thread; an error is recorded to
        // Crashlytics and ends this subscription.
        compositeDisposable += viewModel.horoscopeFlowable
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(adapter::submitList) { FirebaseCrashlytics.getInstance().recordException(it) }
        compositeDisposable += viewModel.loadingSubject
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { isLoading ->
                hideDisposable?.let { compositeDisposable.remove(it) }
                // A running fade is cancelled so the new fade alone controls alpha.
                if (::loadingAnimator.isInitialized && loadingAnimator.isStarted) {
                    loadingAnimator.cancel()
                }

                val loadingView = requireView().findViewById<FrameLayout>(ViewIds.loadingView)!!
                if (isLoading) {
                    // The dimming background is used only when the list has rows; over an empty
                    // list the overlay stays transparent.
                    if (adapter.itemCount != 0) {
                        loadingView.setBackgroundColor(Color.parseColor("#88000000"))
                    } else {
                        loadingView.setBackgroundColor(Color.TRANSPARENT)
                    }
                    // Captures the list asynchronously, blurs it with radius 25, and places the
                    // result in the blur view under the overlay.
                    Blurry.with(requireContext()).radius(25).async()
                        .capture(recyclerView).into(
                            requireView().findViewById<ImageView>(ViewIds.blurView)
                        )
                    loadingView.visibility = View.VISIBLE
                    // 120 ms fade-in from alpha 0 to 1.
                    loadingAnimator = ObjectAnimator.ofFloat(loadingView, "alpha", 0F, 1F)
                        .apply {
                            duration = 120
                            interpolator = DecelerateInterpolator()
                            start()
                        }
                } else {
                    // The 200 ms fade-out matches the 200 ms timer below, so GONE is set as the
                    // fade ends.
                    loadingAnimator = ObjectAnimator.ofFloat(loadingView, "alpha", 1F, 0F)
                        .apply {
                            duration = 200
                            interpolator = AccelerateInterpolator()
                            start()
                        }
                    hideDisposable = Observable.timer(
                        200,
                        TimeUnit.MILLISECONDS
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            requireView().findViewById<FrameLayout>(ViewIds.loadingView)!!.visibility = View.GONE
                        }.also { compositeDisposable += it }
                }
            }

        compositeDisposable += viewModel.messageEvents.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Each message event opens the subscription flow with the "content_horoscope"
                // label.
                viewModel.subscriptionRepository
                    .openSubscription(requireActivity(), "content_horoscope")
            }
        // Swallow clicks so the list behind the loading overlay cannot be touched
        requireView().findViewById<FrameLayout>(ViewIds.loadingView)!!.setOnClickListener {}

        // Bottom spacing is added only when the host is MainActivity.
        if (requireActivity() is MainActivity) {
            recyclerView
                .addItemDecoration(BottomSpaceDecoration())
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(typeHoroscope: HoroscopeType, sessionToken: ComponentToken): HoroscopeFragment {
            val fragment = HoroscopeFragment()
            val args = Bundle().apply {
                putInt(":param:type", typeHoroscope.typeId)
                putSerializable(":param:session", sessionToken)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
