package amulets

import androidx.annotation.StringRes
import com.jalmevik.daily.horoscope.R

/**
 * The amulets on sale, in list order. The ordinal is what the purchase screen receives, and it is
 * the order of AmuletPurchaseViewModel.fetchProducts: luck, money, health, career, love.
 */
enum class AmuletItem(@StringRes val title: Int) {
  LUCK(R.string.amulet_luck),
  MONEY(R.string.amulet_money),
  HEALTH(R.string.amulet_health),
  CAREER(R.string.amulet_career),
  LOVE(R.string.amulet_love),
}
