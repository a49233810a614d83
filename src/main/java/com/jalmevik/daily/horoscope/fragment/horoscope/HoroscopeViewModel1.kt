/*
 * ViewModel that hands the locale repository to BaseViewModel and keeps the session factory,
 * purchase service and data repository as properties. The remaining constructor arguments are not
 * stored.
 */
package com.jalmevik.daily.horoscope.fragment.horoscope

import android.content.Context
import branch.BranchRepository
import com.jalmevik.daily.horoscope.util.FlowLauncher
import com.jalmevik.daily.horoscope.util.LazyInitializer
import events.EventSubject
import horoscopedata.DataRepository
import locale.LocaleRepository
import purchase.PurchaseService
import session.SessionFactory
import stateflow.StateFlows
import subscription.SubscriptionRepository
import viewmodel.BaseViewModel

class HoroscopeViewModel1(
    context: Context,
    val sessionFactory: SessionFactory,
    localeRepository: LocaleRepository,
    private val dataRepository: DataRepository,
    branchRepository: BranchRepository,
    val purchaseService: PurchaseService,
    subscriptionRepository: SubscriptionRepository,

    ) : BaseViewModel(localeRepository) {

    /**
     * Holding the Lazy delays building FlowLauncher until its value is first read.
     */
    private val flowLauncher = lazy { FlowLauncher(this) }

    init {
        lazy { LazyInitializer(this, localeRepository) }
    }

    /**
     * Created with null as its starting value.
     */
    val stateFlow = StateFlows.create(null)

    init {
        EventSubject()
    }

    /**
     * An empty override, so BaseViewModel's initialize hook does no work here.
     */
    override fun initialize() {}
}
