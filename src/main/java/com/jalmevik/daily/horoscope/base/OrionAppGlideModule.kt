/*
 * Concrete subclass of AppImageModule with no overrides and no behaviour of its own.
 */
package com.jalmevik.daily.horoscope.base

import imageloading.AppImageModule

class OrionAppGlideModule : AppImageModule()
