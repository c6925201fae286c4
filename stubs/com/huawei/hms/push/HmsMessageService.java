// Stand-in for HmsMessageService of the Huawei HMS Push Kit SDK (push), which no registry serves
// here: an Android Service whose onMessageReceived/onNewToken are plain overridable methods (the
// app's HmsNotificationsService overrides both); a test or a local push stand-in delivers a
// message or a token by calling them.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    /** Called for each data message delivered to the app. */
    public void onMessageReceived(RemoteMessage message) {
    }

    /** Called when a new push token is issued. */
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
