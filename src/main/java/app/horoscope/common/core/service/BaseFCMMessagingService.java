package app.horoscope.common.core.service;

import com.google.firebase.messaging.FirebaseMessagingService;

/**
 * Base of FCMMessagingService (Hilt's generated service base). The service component's injector
 * sets no fields on the service (see AppComponent.FcmServiceComponent), so nothing is injected here.
 */
public abstract class BaseFCMMessagingService extends FirebaseMessagingService {
}
