/*
 * Builds the shared HTTP stack lazily: userAgent feeds an interceptor on httpClient, and Retrofit
 * uses that client with the shared json converter to create apiClient. Every request gets the
 * User-Agent header and basic network logging, with a 10 second connect timeout and a 20 second
 * read timeout.
 */
package no.velvavan.reiseguide.system.network

import android.os.Build
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit

/**
 * Joins manufacturer and model with a comma, then puts them with the SDK level in parentheses
 * after the app tag.
 */
internal val userAgent by lazy {
    val phoneModel = Build.MANUFACTURER + "," + Build.MODEL
    "ExampleApp release no.example.stations/2.0-201 ($phoneModel; " +
        "Android ${Build.VERSION.SDK_INT})"
}

internal val httpClient by lazy {
    OkHttpClient.Builder().apply {
        connectTimeout(10L, TimeUnit.SECONDS)
        readTimeout(20L, TimeUnit.SECONDS)
        // Application interceptor: runs once per call and adds User-Agent to a rebuilt copy,
        // because OkHttp requests are immutable.
        addInterceptor(object : Interceptor {
            override fun intercept(chain: Interceptor.Chain): Response {
                val request =
                    chain
                        .request()
                        .newBuilder()
                        .apply {
                            addHeader("User-Agent", userAgent)
                        }.build()
                return chain.proceed(request)
            }
        })
        // Logs request and response lines only, without headers or bodies, as sent on the network.
        addNetworkInterceptor(
            HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BASIC
            },
        )
    }.build()
}

val apiClient: Api by lazy {
    Retrofit
        .Builder()
        .apply {
            val contentType = "application/json".toMediaType()
            client(httpClient)
            addConverterFactory(json.asConverterFactory(contentType))
            // The system property "reiseguide.api.url" points a run at another server.
            baseUrl(System.getProperty("reiseguide.api.url") ?: "https://members.example/ext_api/")
        }.build()
        .create(Api::class.java)
}
