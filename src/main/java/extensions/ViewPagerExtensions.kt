package extensions

import androidx.viewpager2.widget.ViewPager2

/** Calls onPage with the selected page once the pager has stayed on it for delayMillis. */
fun ViewPager2.onDebouncePageListener(delayMillis: Long, onPage: (Int) -> Unit) {
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        private var pending: Runnable? = null

        override fun onPageSelected(position: Int) {
            pending?.let { removeCallbacks(it) }
            pending = Runnable { onPage(position) }.also { postDelayed(it, delayMillis) }
        }
    })
}
