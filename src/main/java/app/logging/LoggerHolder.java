/*
 * Exposes one shared java.util.logging Logger, named after this class, as a static constant.
 */
package app.logging;

import java.util.logging.Logger;

public abstract class LoggerHolder {
    public static final Logger LOGGER = Logger.getLogger(LoggerHolder.class.getName());
}
