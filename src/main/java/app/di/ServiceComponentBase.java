package app.di;

import com.jalmevik.daily.horoscope.service.FCMMessagingService;

/** Base of the service component (Hilt's generated ServiceC base). */
public abstract class ServiceComponentBase {

    public abstract void injectFcmMessagingService(FCMMessagingService service);
}
