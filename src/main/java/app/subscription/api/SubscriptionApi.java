package app.subscription.api;

import com.jalmevik.daily.horoscope.repo.backend.dto.DefaultResponseDto;
import com.jalmevik.daily.horoscope.repo.backend.dto.SubscriptionDto;

import kotlin.coroutines.Continuation;

import i0.l0.l;

/**
 * The DefaultResponseDto result comes back through the trailing continuation parameter.
 */
public interface SubscriptionApi {
    @l("subscription")
    Object subscribe(@i0.l0.a SubscriptionDto subscriptionDto, Continuation<? super DefaultResponseDto> continuation);

}
