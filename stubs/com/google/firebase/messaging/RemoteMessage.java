// Stand-in for RemoteMessage of the Firebase Cloud Messaging SDK (firebase-messaging), which no
// registry serves here: a delivered push message holding its data payload and message id (the
// members NotificationsService reads).
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> data;
    private final String messageId;

    /**
     * Built here from a map and an id, while the real RemoteMessage is built from a Bundle.
     */
    public RemoteMessage(Map<String, String> data, String messageId) {
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data == null ? Collections.<String, String>emptyMap() : data));
        this.messageId = messageId;
    }

    /** The data payload; empty, never null, when the message carries none. */
    public Map<String, String> getData() {
        return data;
    }

    public String getMessageId() {
        return messageId;
    }
}
