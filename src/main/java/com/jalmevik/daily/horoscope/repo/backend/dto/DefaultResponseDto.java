package com.jalmevik.daily.horoscope.repo.backend.dto;

/**
 * The subscription backend's answer to the "subscription" call; the caller reads nothing from it.
 */
public final class DefaultResponseDto {
}
