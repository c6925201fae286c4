// Stand-in for FirebaseMessagingService of the Firebase Cloud Messaging SDK (firebase-messaging),
// which no registry serves here: an Android Service whose onMessageReceived/onNewToken are plain
// overridable methods (the app's NotificationsService overrides both); a test or a local push
// stand-in delivers a message or a token by calling them.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called for each message delivered to the app. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** Called when a new registration token is issued. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
