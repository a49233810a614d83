package com.elrevex.island.kernel

import com.elrevex.island.content.Sign
import com.jalmevik.daily.horoscope.OrionApplication

/** Where the image of each western sign is loaded from: the program's sign icon. */
object SignImageUrls {

    @JvmStatic
    fun urlFor(sign: Int): String =
        "android.resource://" + OrionApplication.getAppContext().packageName + "/" + Sign.fromIndex(sign).iconRes

    @JvmStatic
    fun getUrl(sign: Int): String = urlFor(sign)
}
