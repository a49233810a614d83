/*
 * Drives a tarot-card screen: a chat-style list of fortune-teller messages, four face-down card
 * slots that flip, an avatar intro animation and a purchase panel. The view model's dataSet feeds
 * the list adapter, and its status stream decides whether the purchase panel shows or hides and
 * whether a sound plays. onViewCreated wires views, clicks and subscriptions, then onResume seeds
 * the first messages once the list is empty. Every Rx subscription, including the timers that
 * guard running animations, goes into one CompositeDisposable that is cleared when the view is
 * destroyed.
 */
package app.taro.ui

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Rect
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics.events.AnalyticsEvent
import app.di.ViewIds
import app.ui.Dimens
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.main.taro.TaroViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit

class TaroFragment : InjectableFragmentBase() {

    internal val viewModel: TaroViewModel by viewModels()
    /**
     * Cleared rather than disposed in onDestroyView, so the same container accepts new
     * subscriptions when the view is recreated.
     */
    private val disposables = CompositeDisposable()

    /**
     * Built once per fragment instance with an empty list; its contents come only from the dataSet
     * subscription made in onViewCreated.
     */
    private val cardAdapter by lazy {
        TaroMessageAdapter(ArrayList<TellerMessage>())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_taro, container, false)
    }

    override fun onDestroyView() {
        // Clearing disposes pending timers, and their doOnDispose hooks cancel animations still
        // running on views that are about to be torn down.
        disposables.clear()
        super.onDestroyView()
    }

    /**
     * Builds an android.resource URI from the package name with a number appended; any exception
     * while resolving or playing is caught and ignored, so no sound plays and no error surfaces.
     */
    private fun playRingtone() {
        try {
            val contentUri: Uri = Uri
                .parse(
                    String.format(
                        Locale.US, "android.resource://%s/", requireContext().packageName
                    ) + 2131755013
                )
            RingtoneManager.getRingtone(requireContext(), contentUri).play()
        } catch (e: Exception) {
        }
    }

    override fun onResume() {
        super.onResume()
        val viewModel: TaroViewModel = viewModel
        // The current list is mutated in place and then re-emitted at the end, so the adapter
        // receives the same list object with the new messages added.
        val l = viewModel.dataSet.value as MutableList<TellerMessage>
        // Seeding only happens on an empty list, so returning to the screen does not add duplicate
        // messages.
        if (l.isEmpty()) {
            var timestamp: Long
            // An activated user gets EventA and no first message; otherwise the first message
            // carries the time of the very first visit.
            if (viewModel.activated) {
                viewModel.status.onNext(UiEvent.EventA.INSTANCE)
            } else {
                // On the first visit the current time is stored under result_first, and later
                // visits reuse it, so the message keeps its original timestamp.
                if (viewModel.preferences.getLong("result_first", 0L) == 0L) {
                    timestamp = System.currentTimeMillis()
                    viewModel.preferences.edit().putLong("result_first", timestamp).apply()
                } else {
                    timestamp = viewModel.preferences.getLong("result_first", 0L)
                }
                l.add(TellerMessage.IntTellerMessage(R.string.label_first_message, timestamp))
            }
            val timestamp2 = viewModel.preferences.getLong("result_second", 0L)
            // With no stored second timestamp, the second message is deferred by one second to
            // TaroSecondMessageListener, which receives the zero value.
            if (timestamp2 == 0L) {
                val b: Disposable = Single.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(TaroSecondMessageListener(viewModel, timestamp2), NoOpErrorConsumer.INSTANCE)
                disposables.add(b)
            } else {
                l.add(TellerMessage.IntTellerMessage(R.string.label_second_message, timestamp2))
                if (viewModel.activated) {
                    viewModel.publishMessages()
                }
            }
            viewModel.dataSet.onNext(l)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val v1 = requireView().findViewById<ImageView>(ViewIds.avatarView)!!
        Glide.with(v1).asBitmap().load(R.drawable.fortune_teller).circleCrop().into(v1)

        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerView)!!
        recyclerView.setLayoutManager(LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false))

        val itemAnimator = androidx.recyclerview.widget.DefaultItemAnimator().apply {
            setSupportsChangeAnimations(false)
            addDuration = 700L
        }
        recyclerView.setItemAnimator(itemAnimator)

        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                outRect.left = Dimens.dpToPxInt(16)
                outRect.right = Dimens.dpToPxInt(16)
            }
        })

        recyclerView.setAdapter(cardAdapter)

        // Subscribed here, before onResume runs, so the list onResume emits reaches the adapter.
        val b: Disposable = viewModel.dataSet.observeOn(AndroidSchedulers.mainThread()).subscribe(cardAdapter::updateSet)
        disposables.add(b)

        requireView().findViewById<MaterialButton>(ViewIds.buttonGetStarted)!!
            .setOnClickListener {
                // A true subscription flag activates the user, persists the flag and loads the
                // horoscope; otherwise the subscription flow runs in the view's lifecycle scope
                // and is cancelled with the view.
                if (viewModel.payrollRepository.subscriptionFlag.value as Boolean) {
                    viewModel.activated = true
                    viewModel.preferences.edit().putBoolean("activated", true).apply()
                    viewModel.loadLoveHoroscope()
                } else {
                    viewLifecycleOwner.lifecycleScope.launch {
                        launchSubFlowCoroutine(this)
                    }
                }
            }

        val compositeDisposable = disposables

        // The five card faces to draw from; slot views below number four, so the drawn face and
        // the slot are independent.
        val cardList = arrayListOf(
            R.drawable.card1,
            R.drawable.card2,
            R.drawable.card3,
            R.drawable.card4,
            R.drawable.card5
        )

        // Index i in imageList, frontCardList and animationList refers to the same slot: imageList
        // views flip out and frontCardList views flip in.
        val imageList = arrayListOf(
            requireView().findViewById<ImageView>(ViewIds.cardFirst)!!,
            requireView().findViewById<ImageView>(ViewIds.cardSecond)!!,
            requireView().findViewById<ImageView>(ViewIds.cardThird)!!,
            requireView().findViewById<ImageView>(ViewIds.cardFour)!!
        )

        val frontCardList = arrayListOf(
            requireView().findViewById<ImageView>(ViewIds.cardFirstBack)!!,
            requireView().findViewById<ImageView>(ViewIds.cardSecondBack)!!,
            requireView().findViewById<ImageView>(ViewIds.cardThirdBack)!!,
            requireView().findViewById<ImageView>(ViewIds.cardFourBack)!!
        )

        val animationList = arrayListOf(
            requireView().findViewById<FrameLayout>(ViewIds.animationFirst)!!,
            requireView().findViewById<FrameLayout>(ViewIds.animationSecond)!!,
            requireView().findViewById<FrameLayout>(ViewIds.animationThird)!!,
            requireView().findViewById<FrameLayout>(ViewIds.animationFour)!!
        )

        // Scales the 3D flip's camera distance by density; at density 2.0 this gives 16000 px,
        // which keeps the rotated card from looking overly distorted.
        val cameraDistance: Float = 8000.0f * resources.displayMetrics.density
        imageList.forEach { it.cameraDistance = cameraDistance }
        frontCardList.forEach { it.cameraDistance = cameraDistance }

        imageList.forEachIndexed { index, it ->
            it.setOnClickListener {
                // While status is EventB a preview flip has started, and since nothing here moves
                // status off EventB, further clicks stay ignored until another event arrives.
                if (viewModel.status.value == UiEvent.EventB.INSTANCE) return@setOnClickListener
                // An activated user with no card chosen draws a random face from 0 to 4, reveals
                // it and persists both the face (selectedCard) and the slot (cardValue) so the
                // reveal can be restored.
                if (viewModel.activated && viewModel.selectedCard == -1) {
                    val cardIndex = Random().nextInt(cardList.size)
                    frontCardList[index].setImageResource(cardList[cardIndex])
                    val b2: Disposable = animateFlip(imageList[index], frontCardList[index])
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe({}, {})
                    compositeDisposable.add(b2)
                    viewModel.selectedCard = cardIndex
                    viewModel.preferences.edit().putInt("selectedCard", cardIndex).apply()
                    viewModel.cardValue = index
                    viewModel.preferences.edit().putInt("cardValue", index).apply()
                    if (viewModel.value == null) {
                        viewModel.loadLoveHoroscope()
                    }
                } else if (!viewModel.activated) {
                    viewModel.status.onNext(UiEvent.EventB.INSTANCE)
                    val b3: Disposable =
                        animateFlip(imageList[index], frontCardList[index])
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .doOnSuccess {
                                val bv: Disposable =
                                    animateFlip(frontCardList[index], imageList[index])
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribeOn(AndroidSchedulers.mainThread())
                                        .subscribe({}, {})
                                compositeDisposable.add(bv)
                            }
                            .subscribe({}, {})
                    compositeDisposable.add(b3)
                }
            }

            // Each slot slides in from four of its own widths and heights away, staggered by 600
            // ms per slot: slot 0 starts at once and slot 3 after 1800 ms.
            val b4: Disposable = animationList[index].let { frameLayout ->
                val animation: TranslateAnimation = TranslateAnimation(
                    TranslateAnimation.RELATIVE_TO_SELF, -4f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f,
                    TranslateAnimation.RELATIVE_TO_SELF, -4f,
                    TranslateAnimation.RELATIVE_TO_SELF, 0f
                )
                // fillBefore keeps the slot at its offset start position during the start delay,
                // so it does not show in place before sliding in.
                animation.fillBefore = true
                animation.setStartOffset((index * 600).toLong())
                animation.interpolator = DecelerateInterpolator()
                animation.duration = 860L
                frameLayout.startAnimation(animation)
                // The cancel hook runs only if this subscription is disposed before the 860 ms
                // timer fires.
                Single.timer(860, TimeUnit.MILLISECONDS)
                    .doOnDispose { animation.cancel() }
                    .unsubscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, {})
            }
            compositeDisposable.add(b4)

        }
        // Restores an earlier reveal by flipping the saved slot to show the saved card face again.
        if (viewModel.selectedCard != -1) {
            frontCardList[viewModel.cardValue].setImageResource(cardList[viewModel.selectedCard])

            val b5: Disposable =
                animateFlip(imageList[viewModel.cardValue], frontCardList[viewModel.cardValue])
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({}, {})
            compositeDisposable.add(b5)
        }

        val b6: Disposable = viewModel.status
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
            // EventB and EventE play the ringtone; EventC and EventE show the purchase panel only
            // for users who are not activated, and EventD always hides it.
            when (it) {
                UiEvent.EventA.INSTANCE -> {
                    // nothing to do
                }

                UiEvent.EventB.INSTANCE -> {
                    hidePurchaseLayout()
                }

                UiEvent.EventC.INSTANCE -> {
                    if (!viewModel.activated) {
                        requireView().findViewById<LinearLayout>(ViewIds.purchaseLayout)!!.visibility = View.VISIBLE
                    }
                }
                UiEvent.EventD.INSTANCE -> {
                    requireView().findViewById<LinearLayout>(ViewIds.purchaseLayout)!!.visibility = View.GONE
                }

                UiEvent.EventE.INSTANCE -> {
                    playRingtone()
                    if (!viewModel.activated) {
                        requireView().findViewById<LinearLayout>(ViewIds.purchaseLayout)!!.visibility = View.VISIBLE
                    }
                }
            }

        }, {})
        disposables.add(b6)

        // The avatar fades in over 5 s while sliding in from four widths to the left over 4 s;
        // each timer matches its animation's length so that disposing early cancels it.
        val fade: ObjectAnimator = ObjectAnimator.ofFloat(v1, "alpha", 0.0f, 1.0f)
        fade.duration = 5000L
        fade.interpolator = DecelerateInterpolator()
        fade.start()

        val b7 = Single.timer(5000, TimeUnit.MILLISECONDS)
            .doOnDispose { fade.cancel() }
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
        disposables.add(b7)

        val animation2 = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, -4f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        animation2.duration = 4000
        animation2.interpolator = DecelerateInterpolator()
        v1.startAnimation(animation2)

        val b8 = Single.timer(4000, TimeUnit.MILLISECONDS)
            .doOnDispose { animation2.cancel() }
            .unsubscribeOn(AndroidSchedulers.mainThread())
            .subscribe({}, {})
        disposables.add(b8)

        // Logged only on a fresh start, not when the fragment is recreated from saved state.
        if (savedInstanceState == null) {
            viewModel.eventController.logEvent(AnalyticsEvent.TaroStarted.INSTANCE)
        }
    }

    /**
     * Both animator sets start as soon as this is called, not on subscription; the returned Single
     * only signals after anim_length milliseconds and cancels both sets if disposed first, so
     * callers chain follow-up steps on it.
     */
    private fun animateFlip(v1: View, v2: View): Single<Long> {
        val set1 = AnimatorInflater.loadAnimator(requireContext(), R.animator.out_animator) as AnimatorSet
        val set2 = AnimatorInflater.loadAnimator(requireContext(), R.animator.in_animator) as AnimatorSet
        set1.setTarget(v1)
        set2.setTarget(v2)
        set1.start()
        set2.start()
        return Single.timer(resources.getInteger(R.integer.anim_length).toLong(), TimeUnit.MILLISECONDS)
            .doOnDispose {
                set1.cancel()
                set2.cancel()
            }
            .unsubscribeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Besides hiding the panel this also plays the ringtone, which is why EventB produces a sound.
     */
    private fun hidePurchaseLayout() {
        val layout = requireView().findViewById<LinearLayout>(ViewIds.purchaseLayout)!!
        layout.visibility = View.GONE
        playRingtone()
    }
}
