/*
 * Subclasses the Firebase messaging service without overriding anything, so all behavior is
 * inherited.
 */
package com.elrevex.island.kernel

import com.google.firebase.messaging.FirebaseMessagingService

class FirebaseCloudMessagingService : FirebaseMessagingService()
