/*
 * Builds one Retrofit interface the first time api is read. Its JSON goes through a Moshi that has
 * an RFC 3339 date adapter, and its OkHttp client adds the stored bearer to each request.
 */
package backend

import com.jalmevik.daily.horoscope.repo.backend.BackendInterface
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import core.AppStorage
import java.util.Date
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Builds the chat backend's Retrofit interface. The base URL is the system property
 * chat.backend.url; the bearer issued at sign-in goes with every request.
 */
class BackendFactory {
    /**
     * nullSafe lets a JSON null date decode to null instead of failing.
     */
    val moshi: Moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()

    val api: BackendInterface by lazy {
        // The bearer is read on every request, so one saved after the client was built still goes
        // out. When none is stored, the request is sent without an Authorization header.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val bearer = AppStorage.mmkv.getString(BEARER_KEY, null)
            val request = chain.request().newBuilder()
            if (bearer != null) request.header("Authorization", "Bearer $bearer")
            chain.proceed(request.build())
        }.build()
        Retrofit.Builder()
            .baseUrl(System.getProperty(URL_PROPERTY, "http://localhost:8080/"))
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(BackendInterface::class.java)
    }

    companion object {
        const val URL_PROPERTY = "chat.backend.url"
        const val BEARER_KEY = "bearer"
    }
}
