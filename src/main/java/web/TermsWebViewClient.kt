package web

import android.webkit.WebView
import android.webkit.WebViewClient
import com.jalmevik.daily.horoscope.activity.subscription.def.TermsActivity

/**
 * Web client of the terms screen: hides the screen's loading indicator once the page has loaded.
 */
class TermsWebViewClient(private val activity: TermsActivity) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        activity.hideLoadingIndicator()
    }
}
