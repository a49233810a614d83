/*
 * Lists the store products, each pairing a SKU string with a suffix string resource ID that
 * getType returns.
 */
package n.a.a.a.d.notify;

import com.jalmevik.daily.horoscope.R;

import app.payroll.billing.Product;

public enum SubscriptionPlan implements Product {
    OLD_WEEKLY_1("weekly", R.string.suffix_then_per_week),
    MONTHLY("monthly", R.string.suffix_per_month),
    ANNUAL_FREE_TRIAL("annual", R.string.suffix_then_per_year),
    /**
     * 0 is never a valid Android resource ID, so this plan and OLD_WEEKLY_3 carry no suffix text.
     */
    OLD_WEEKLY_2("weekly1", 0),
    OLD_WEEKLY_3("weekly_low", 0),
    WEEKLY("weekly_high", R.string.suffix_then_per_week),
    DISCOUNT("annual_freetrial", R.string.suffix_then_per_year);
    
    public final String sku;
    public final int suffixResId;

    SubscriptionPlan(String sku, int suffixResId) {
        this.sku = sku;
        this.suffixResId = suffixResId;
    }

    @Override // app.payroll.billing.Product
    public String getSku() {
        return this.sku;
    }

    @Override // app.payroll.billing.Product
    public int getType() {
        return this.suffixResId;
    }
}
