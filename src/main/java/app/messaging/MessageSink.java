/*
 * Receives a message text with its log level, one callback per message.
 */
package app.messaging;

import logging.LogLevel;

public interface MessageSink {
    void onMessage(LogLevel level, String message);
}
