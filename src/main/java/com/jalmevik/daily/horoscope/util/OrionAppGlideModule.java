/*
 * Empty AppGlideModule subclass that overrides nothing, so Glide's default configuration stands.
 */
package com.jalmevik.daily.horoscope.util;

import com.bumptech.glide.module.AppGlideModule;

public final class OrionAppGlideModule extends AppGlideModule {
}
