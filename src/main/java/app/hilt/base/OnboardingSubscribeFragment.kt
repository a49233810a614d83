/*
 * Sets up the onboarding subscription screen. A page from the fragment-scoped view model's
 * repository is added to the frame layout. A coroutine tied to the view's lifecycle then loads the
 * weekly plan and writes a two-line offer label. The activity-scoped view model supplies the
 * billing repository and the label strings.
 */
package app.hilt.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.di.ViewIds
import n.a.a.a.d.notify.SubscriptionPlan
import app.onboarding.screens.Navigation
import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.onboarding.OnboardingViewModel
import com.jalmevik.daily.horoscope.activity.onboarding.subscription.OnboardingSubscribeViewModel
import io.reactivex.rxjava3.subjects.PublishSubject
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OnboardingSubscribeFragment : HiltFragment(R.layout.fragment_onboarding_subscribe) {
    private val viewModel by activityViewModels<OnboardingViewModel>()
    private val subscribeViewModel by viewModels<OnboardingSubscribeViewModel>()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // createPage can return null, and then nothing is added to the frame.
        val page =
            subscribeViewModel.palmistRepository.createPage(b0.b.a.k.b<Navigation>(), 1415)
        page?.createView(requireActivity())?.let {
            requireView().findViewById<FrameLayout>(ViewIds.frameLayout)!!.addView(it)
        }
        // The view lifecycle scope cancels this work when the view is destroyed, and the isActive
        // check skips the label write after that.
        viewLifecycleOwner.lifecycleScope.launch {
            try {
                val product = viewModel.payrollRepository.getSubscriptionDetails(SubscriptionPlan.WEEKLY)
                if (isActive) {
                    // The second line uses the product type's label as a format pattern with the
                    // price inserted, so a pattern "%s/week" with price "2.99" reads "2.99/week";
                    // any failure in loading or formatting leaves the label as it was.
                    requireView().findViewById<TextView>(ViewIds.subscribeLabel)!!.text =
                        String.format(
                            "%s\n%s", viewModel.getLabel(R.string.label_try_three_days),
                            String.format(viewModel.getLabel(product.product.type), product.price)
                        )
                }
            } catch (e: Exception) {
                // the label stays unchanged when the product can't be loaded
            }
        }
    }
}
