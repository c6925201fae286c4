/*
 * Opens a URI with a plain ACTION_VIEW intent and logs at INFO that custom tabs are not used. The
 * launch only happens through an Activity context; failures are logged as warnings.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.logging.Level;
import java.util.logging.Logger;

import hashing.HashAppend;

import core.Unit;

public abstract class CustomTabLauncher {
    public static final Logger logger = Logger.getLogger("CustomTab");

    // Returns null when the context is not an Activity and nothing was launched.
    public static final kotlin.Unit openUrl(Context context, Uri uri) {
        kotlin.Unit unit = Unit.INSTANCE;
        Logger logger = CustomTabLauncher.logger;
        try {
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            Activity activity = null;
            logger.log(Level.INFO, "CustomTab not supported. Opening using default method");
            // Any other context leaves activity null, so startActivity is never called from a
            // non-Activity context.
            if (context instanceof Activity) {
                activity = (Activity) context;
            }
            if (activity != null) {
                activity.startActivity(intent);
                return unit;
            }
            return null;
        } catch (Exception e) {
            HashAppend.logMessage("Failed to launch default url activity: ", e.getMessage(), logger, Level.WARNING);
            return unit;
        }
    }
}
