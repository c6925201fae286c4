// FactoryDispatch's ids 3-12, 19, 20 and 23, moved here from app/config/factory/FactoryDispatch.java with their lines
// unchanged (left-out.txt says why); the class throws for these ids.
package app.config.factory;

import app.dispatch2.DispatchHolder;
import composition.LocalKey;
import graphics.BackgroundShape;
import androidx.compose.ui.graphics.ImageBitmap;
import imagedefaults.DefaultImage;
import imagedefaults.DefaultImageSource;
import imagedefaults.ImageLocal;
import imagedefaults.LruCounter;
import logactions.LogAction;
import logwrappers.LoggerWrapper;
import nooplogging.NoOpFactory;
import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.Painter;
import registry.RegistryLocal;
import registry.StateRegistry;
import styles.DefaultStyle;
import styles.StyleLocal;
import vectors.VectorBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;
import jsonelements.Response2;
import java.util.LinkedHashMap;

/**
 * Returns the default object for each id below; every call builds or fetches its value again, and
 * unlisted ids give null.
 */
final class FactoryDispatchLibrary {
    static Object moved(int id) {
        switch (id) {
            // When android.util.Log cannot be loaded, for example off device, the plain logger
            // wrapper is used.
            case 3: {
                // The log action built here is passed to whichever wrapper is returned.
                LogAction logAction = new LogAction(14);
                Class logClass;
                try {
                    logClass = Class.forName("android.util.Log");
                } catch (ClassNotFoundException unused) {
                    return new LoggerWrapper(logAction);
                }
                // android.util.Log is used only when the logger factory is a no-op one.
                return !(logging.ColumnScope.getInstance().getFactory() instanceof NoOpFactory) ? new LoggerWrapper(logAction) : new LoggerWrapper(new DispatchHolder(logClass, logAction));
            }
            case 4:
                // This is LruCounter's held bitmap, cast to ImageBitmap; ids 4 and 7 rest on the
                // same value.
                return (ImageBitmap) LruCounter.bitmap.getValue();
            case 5:
                return BackgroundShape.create(1, 1, 0, 28);
            case 6:
                // A new vector named emptyImageVector is built on every call.
                return new VectorBuilder("emptyImageVector", 1, 1, 1.0f, 1.0f, 0L, 0, false, 224).build();
            case 7:
                // Wraps the same held bitmap as id 4 in a new BitmapPainter on each call.
                return new BitmapPainter((ImageBitmap) LruCounter.bitmap.getValue());
            case 8:
                // Cast from LruCounter's held painter; a value of another type throws
                // ClassCastException.
                return (Painter) LruCounter.painter.getValue();
            case 9:
                // Cast from LruCounter's held vector.
                return (ImageVector) LruCounter.vector.getValue();
            case 10:
                return DefaultImage.INSTANCE;
            case 11: {
                // The local key is read but not used; the default image source is returned.
                LocalKey imageLocal = ImageLocal.KEY;
                return DefaultImageSource.INSTANCE;
            }
            case 12: {
                // As with id 11, the key is read and dropped, and the default style is returned.
                LocalKey styleLocal = StyleLocal.KEY;
                return DefaultStyle.INSTANCE;
            }
            case 19:
                // A new registry over an empty map on each call, so registries from separate calls
                // share nothing.
                return new StateRegistry(new LinkedHashMap());
            // The registry local defaults to null, so no registry is provided unless one is
            // supplied.
            case 20: {
                LocalKey registryLocal = RegistryLocal.KEY;
                return null;
            }
            case 23:
                // The descriptor of Response2, returned as is.
                return Response2.descriptor;
            default:
                // Any other id gives null rather than throwing.
                return null;
        }
    }
}
