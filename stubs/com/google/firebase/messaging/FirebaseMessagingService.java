package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (push is not served here): no
 * message or token arrives unless a test calls onMessageReceived / onNewToken itself.
 */
public abstract class FirebaseMessagingService extends Service {

    public void onMessageReceived(n.i.c.v.p remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
