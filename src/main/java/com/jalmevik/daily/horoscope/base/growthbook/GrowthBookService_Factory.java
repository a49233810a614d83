/*
 * Supplies GrowthBookService objects to Dagger, built from a Context, a UserService and an
 * AnalyticsService. The three providers are stored when the factory is made and are read only when
 * get is called. Both get and newInstance go through the same constructor call.
 */
package com.jalmevik.daily.horoscope.base.growthbook;

import dagger.internal.Factory;

import javax.inject.Provider;

import Q8.AnalyticsService;

import T8.UserService;

import android.content.Context;

public final class GrowthBookService_Factory implements Factory<GrowthBookService> {
  private final Provider<Context> contextProvider;

  private final Provider<UserService> userServiceProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public GrowthBookService_Factory(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.userServiceProvider = userServiceProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public GrowthBookService get() {
    // The factory holds no instance, so each get builds a new service from whatever the providers
    // return at that moment.
    return newInstance(contextProvider.get(), userServiceProvider.get(),
        analyticsServiceProvider.get());
  }

  public static GrowthBookService_Factory create(Provider<Context> contextProvider,
      Provider<UserService> userServiceProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new GrowthBookService_Factory(contextProvider, userServiceProvider, analyticsServiceProvider);
  }

  /**
   * Takes dependencies that are already resolved, with no provider lookups.
   */
  public static GrowthBookService newInstance(Context context, UserService userService,
      AnalyticsService analyticsService) {
    return new GrowthBookService(context, userService, analyticsService);
  }
}
