package common

import android.view.View
import android.view.ViewTreeObserver
import com.jalmevik.daily.horoscope.activity.mayan.ResultsMayan
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** ResultsMayan's scroll reaction (case 9): the animated hint shows only at the top. */
class ScrollCallback(private val activity: ResultsMayan, private val case: Int) : (Int) -> Unit {
    override fun invoke(scrollY: Int) {
        activity.binding.animatedView.visibility = if (scrollY > 0) View.INVISIBLE else View.VISIBLE
    }
}

/** Reports the scroll offset to the callback only when the view's scroll position changed (case 5). */
class ScrollListener(
    private val lastScrollX: Ref.IntRef,
    private val view: View,
    private val lastScrollY: Ref.IntRef,
    private val callback: (Int) -> Unit,
    private val case: Int,
) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        if (view.scrollX != lastScrollX.element || view.scrollY != lastScrollY.element) {
            lastScrollX.element = view.scrollX
            lastScrollY.element = view.scrollY
            callback(view.scrollY)
        }
    }
}

/** The pairing step of a combined flow (case 1): both latest values as a pair. */
class ValueTransform<A, B>(private val arity: Int, private val continuation: Any?, private val case: Int) :
    suspend (A, B) -> Pair<A, B> {
    override suspend fun invoke(first: A, second: B): Pair<A, B> = first to second
}

/** A flow's error step (case 13): the error is logged and the flow ends. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun <T> ErrorHandler(arity: Int, continuation: Any?, case: Int): suspend FlowCollector<T>.(Throwable) -> Unit =
    { error -> error.printStackTrace() }
