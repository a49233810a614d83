/*
 * Fills the texts of a navigation header row from the StyleItem its holder currently holds, using
 * that item's locale repository and its horoscope style. It then gives two views click listeners
 * tagged 0 and 1. The payload list is not read.
 */
package app.navigation.ui

import android.view.View
import android.widget.TextView
import com.elrono.show.repository.util.recycler.AdapterDelegateViewHolder
import com.jalmevik.daily.horoscope.R
import java.util.Locale
import unnamed.ActionClickListener

class HoroscopeLabelBinder(
    val owner: NavigationHeaderBinder,
    val itemHolder: AdapterDelegateViewHolder<*>,
    val textLabel: TextView,
    val dailyLabel: TextView,
    val chooseSignLabel: TextView,
    val firstClickView: View,
    val secondClickView: View,
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        // The item is cast on every access, so the labels follow whatever item the holder has at
        // call time; an item that is not a StyleItem makes the cast throw.
        textLabel.text = (itemHolder.item as NavigationItem.StyleItem).localeRepository.getLabel(R.string.label_astro)
        // Only HOROSCOPE and CHIROMANCER set the two lower labels; any other style leaves their
        // earlier text in place.
        when ((itemHolder.item as NavigationItem.StyleItem).style) {
            HoroscopeStyle.HOROSCOPE -> {
                dailyLabel.text =
                    (itemHolder.item as NavigationItem.StyleItem).localeRepository.getLabel(R.string.label_daily_horoscope)
                chooseSignLabel.text =
                    (itemHolder.item as NavigationItem.StyleItem).localeRepository.getLabel(R.string.label_chooseyour_sign)
                        .lowercase(Locale.getDefault())
            }

            HoroscopeStyle.CHIROMANCER -> {
                dailyLabel.text =
                    (itemHolder.item as NavigationItem.StyleItem).localeRepository.getLabel(R.string.label_astrology_portal)
                chooseSignLabel.text =
                    (itemHolder.item as NavigationItem.StyleItem).localeRepository.getLabel(R.string.label_divination_prediction)
                        .lowercase(Locale.getDefault())
            }

            else -> {}
        }
        // Each call replaces both listeners and passes this binder as owner, with 0 and 1 telling
        // the two views apart.
        firstClickView.setOnClickListener(ActionClickListener(
            0,
            this
        ))
        secondClickView.setOnClickListener(
            ActionClickListener(
                1,
                this
            )
        )
    }
}
