/*
 * Gson TypeToken subclass that keeps the nested map type, three String keys deep down to
 * CompatibilityEntity, available at runtime.
 */
package com.jalmevik.daily.horoscope.repo.database

import com.google.gson.reflect.TypeToken
import com.jalmevik.daily.horoscope.db.entities.CompatibilityEntity

class CompatibilityMapTypeToken : TypeToken<Map<String, Map<String, Map<String, CompatibilityEntity>>>>()
