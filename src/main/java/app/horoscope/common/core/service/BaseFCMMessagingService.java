package app.horoscope.common.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.jalmevik.daily.horoscope.service.FCMMessagingService;

import app.di.AppComponent;

/**
 * Base of FCMMessagingService (Hilt's generated service base): on create, the service component built
 * from the application component injects the service (AppComponent.FcmServiceComponent sets no fields).
 */
public abstract class BaseFCMMessagingService extends FirebaseMessagingService {

    @Override
    public void onCreate() {
        AppComponent component = (AppComponent) BroadcastInjection.applicationComponent(this);
        component.new FcmServiceComponent(this).injectFcmMessagingService((FCMMessagingService) this);
        super.onCreate();
    }
}
