/*
 * Handles incoming push messages and token changes. onMessageReceived lets the base service run
 * first, then makes sure the message's cached data map is filled from its extras before it looks
 * up the af-uinstall-tracking key. onNewToken hands each new token to AppsFlyer's server uninstall
 * tracking after the base service has run.
 */
package com.jalmevik.daily.horoscope.service;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.appsflyer.AppsFlyerLib;

import e0.r.b.j;

import app.horoscope.common.core.service.BaseFCMMessagingService;
import n.i.c.v.p;


public final class FCMMessagingService extends BaseFCMMessagingService {

    @Override
    public void onMessageReceived(p remoteMessage) {
        j.e(remoteMessage, "remoteMessage");
        super.onMessageReceived(remoteMessage);
        // Builds the message data map from its extras on first access.
        if (remoteMessage.h == null) {
            Bundle extras = remoteMessage.g;
            ArrayMap<String, String> variableMap = new ArrayMap<>();
            for (String key : extras.keySet()) {
                Object value = extras.get(key);
                // Only String values count. Keys starting with google. or gcm., and the from,
                // message_type and collapse_key entries, are left out, so a key such as sign is
                // kept.
                if (value instanceof String) {
                    String stringValue = (String) value;
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from")
                            && !key.equals("message_type") && !key.equals("collapse_key")) {
                        variableMap.put(key, stringValue);
                    }
                }
            }
            remoteMessage.h = variableMap;
        }
        remoteMessage.h.containsKey("af-uinstall-tracking");
    }

    @Override
    public void onNewToken(String token) {
        j.e(token, "p0");
        super.onNewToken(token);
        AppsFlyerLib.getInstance().updateServerUninstallToken(this.getApplicationContext(), token);
    }
}
