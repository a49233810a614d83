/*
 * Shows one sign's common horoscope for one period in a text view. newInstance stores the
 * HoroscopeType ordinal and the sign index as arguments, and onViewCreated reads them back. The
 * horoscope then loads from the data repository on the io scheduler and its text is set on the
 * main thread; any exception in the load shows the error string instead. The subscription is
 * disposed in onDestroyView, so a result that arrives after the view is gone is not delivered.
 */
package com.elrevex.island.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.di.AppComponent
import app.model.horoscope.HoroscopeType
import com.elrevex.island.content.Sign
import com.jalmevik.daily.horoscope.OrionApplication
import com.jalmevik.daily.horoscope.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * One horoscope page of the main screen: the sign's common horoscope of one period, from the
 * program's HoroscopeRepository; a load that fails shows the error text.
 */
class HoroscopePageFragment : Fragment() {

    /**
     * Set in onViewCreated and disposed in onDestroyView; it lives only as long as the view.
     */
    private var load: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_horoscope_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Maps the stored ordinal back through values(), so it depends on the enum order matching
        // the one newInstance wrote with.
        val type = HoroscopeType.values()[requireArguments().getInt(ARG_TYPE)]
        val sign = Sign.fromIndex(requireArguments().getInt(ARG_SIGN))
        val body = view.findViewById<TextView>(R.id.bodyView)!!
        load = Observable.fromCallable {
            // f() returns the application's lazily built AppComponent, and the data repository
            // provider is taken from it.
            val component = (OrionApplication.getAppContext() as OrionApplication).f() as AppComponent
            // blockingGet waits for the repository inside the callable, which runs on the io
            // thread; an error it throws ends in the subscribe error handler.
            n.i.a.e.f.s.e.w(AppComponent.dataRepositoryProvider(component).get().getHoroscope(sign, type).blockingGet().commonHoroscope)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ body.text = it }, { body.setText(R.string.alarm_cloud_error) })
    }

    override fun onDestroyView() {
        // Disposing stops delivery, so the callbacks never touch the body view of a destroyed
        // view.
        load?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val ARG_TYPE = "type"
        private const val ARG_SIGN = "sign"

        @JvmStatic
        fun newInstance(type: HoroscopeType, signIndex: Int): HoroscopePageFragment = HoroscopePageFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_TYPE, type.ordinal)
                putInt(ARG_SIGN, signIndex)
            }
        }
    }
}
