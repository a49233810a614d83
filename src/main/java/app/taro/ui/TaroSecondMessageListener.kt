/*
 * A consumer that ignores the emitted value, appends the second tarot message to the view model's
 * current list, and saves that message's time under "result_second". It then re-emits the list
 * and, when activated, publishes the messages.
 */
package app.taro.ui

import com.jalmevik.daily.horoscope.R
import com.jalmevik.daily.horoscope.activity.main.taro.TaroViewModel
import io.reactivex.rxjava3.functions.Consumer

internal class TaroSecondMessageListener(
    private val viewModel: TaroViewModel,
    private val messageTime: Long,
) : Consumer<Long> {
    override fun accept(t: Long) {
        // The subject's current value must be a MutableList. It is grown in place, so the same
        // list object is emitted again.
        val oldMessages = viewModel.dataSet.value as MutableList<TellerMessage>
        // With no stored time, the message carries the time it arrives.
        val time = if (messageTime == 0L) System.currentTimeMillis() else messageTime
        viewModel.preferences.edit()
            .putLong("result_second", time)
            .apply()
        oldMessages += TellerMessage.IntTellerMessage(R.string.label_second_message, time)
        viewModel.dataSet.onNext(oldMessages)
        // publishMessages runs only while the view model's activated flag is set.
        if (viewModel.activated)
            viewModel.publishMessages()
    }
}
