/*
 * A Retrofit call that POSTs a SubscriptionDto as the body to the relative "subscription" path and
 * resumes the coroutine with a DefaultResponseDto.
 */
package app.subscription.api;

import com.jalmevik.daily.horoscope.repo.backend.dto.DefaultResponseDto;
import com.jalmevik.daily.horoscope.repo.backend.dto.SubscriptionDto;

import kotlin.coroutines.Continuation;

import retrofit2.http.POST;

public interface SubscriptionApi {
    @POST("subscription")
    Object subscribe(@retrofit2.http.Body SubscriptionDto subscriptionDto, Continuation<? super DefaultResponseDto> continuation);

}
