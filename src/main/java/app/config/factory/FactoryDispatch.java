package app.config.factory;

import app.dispatch2.DispatchHolder;
import app.net.path.Endpoint;
import app.webview.WebviewItemSerializer;

import cachedefaults.DefaultCache;

import collectionutil.CertificateUtil;
import kotlin.enums.EnumEntries;

import composition.LocalKey;

import confholders.ConfigHolder;

import configs.ConfigProvider;

import kotlin.jvm.functions.Function0;

import graphics.BackgroundShape;
import androidx.compose.ui.graphics.ImageBitmap;

import imagedefaults.DefaultImage;
import imagedefaults.DefaultImageSource;
import imagedefaults.ImageLocal;
import imagedefaults.LruCounter;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import jsonelements.ArrayElementSerializer;
import jsonelements.NullElementSerializer;
import jsonelements.ObjectElementSerializer;
import jsonelements.PrimitiveElementSerializer;
import jsonelements.Response2;

import logactions.LogAction;

import logwrappers.LoggerWrapper;

import nooplogging.NoOpFactory;

import androidx.compose.ui.graphics.painter.BitmapPainter;
import androidx.compose.ui.graphics.painter.Painter;

import payment.PaymentStatus;

import registry.RegistryLocal;
import registry.StateRegistry;

import serial.PrimitiveSerializer;
import serial.SerialHelpers;

import styles.DefaultStyle;
import styles.StyleLocal;

import vectors.VectorBuilder;
import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Produces a default value chosen by the id code; each id always yields the same kind of object.
 */
public final class FactoryDispatch implements Function0 {
    // Selects which value this factory produces.
    public final int id;

    public FactoryDispatch(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return new kotlinx.serialization.internal.ArrayListSerializer(EntrySerializer.INSTANCE);
            case 1: {
                // Collects only the endpoints that have a prefix; an endpoint with a null prefix
                // is left out.
                EnumEntries entries = Endpoint.entries;
                ArrayList list = new ArrayList<>();
                for (Endpoint endpoint : (Iterable<Endpoint>) entries) {
                    String prefix = endpoint.prefix;
                    if (prefix != null) {
                        list.add(prefix);
                    }
                }
                // The collected prefixes are passed to CertificateUtil.copyOf.
                return CertificateUtil.copyOf(list);
            }
            case 2:
                return SerialHelpers.enumSerializer(PaymentStatus.values(), "com.daltenor.betkingBuilder.domain.models.payments.deposit.DepositStatus");
            // When android.util.Log cannot be loaded, for example off device, the plain logger
            // wrapper is used.
            case 3: {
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
                return (ImageBitmap) LruCounter.bitmap.getValue();
            case 5:
                return BackgroundShape.create(1, 1, 0, 28);
            case 6:
                return new VectorBuilder("emptyImageVector", 1, 1, 1.0f, 1.0f, 0L, 0, false, 224).build();
            case 7:
                return new BitmapPainter((ImageBitmap) LruCounter.bitmap.getValue());
            case 8:
                return (Painter) LruCounter.painter.getValue();
            case 9:
                return (ImageVector) LruCounter.vector.getValue();
            case 10:
                return DefaultImage.INSTANCE;
            case 11: {
                // The local key is read but not used; the default image source is returned.
                LocalKey imageLocal = ImageLocal.KEY;
                return DefaultImageSource.INSTANCE;
            }
            case 12: {
                LocalKey styleLocal = StyleLocal.KEY;
                return DefaultStyle.INSTANCE;
            }
            case 13:
                return Boolean.TRUE;
            case 14:
                return DefaultCache.INSTANCE;
            case 15:
                return new kotlinx.serialization.internal.ArrayListSerializer(WebviewItemSerializer.INSTANCE);
            // Ids 16, 17 and 18 all share the same primitive serializer wrapper.
            case 16:
            case 17:
            case 18:
                return new serial.ColumnScope(PrimitiveSerializer.INSTANCE, 0);
            case 19:
                return new StateRegistry(new LinkedHashMap());
            // The registry local defaults to null, so no registry is provided unless one is
            // supplied.
            case 20: {
                LocalKey registryLocal = RegistryLocal.KEY;
                return null;
            }
            case 21:
                return new ConfigHolder(ConfigProvider.get());
            case 22:
                return NullElementSerializer.descriptor;
            case 23:
                return Response2.descriptor;
            case 24:
                return ObjectElementSerializer.descriptor;
            case 25:
                return PrimitiveElementSerializer.descriptor;
            case 26:
                return ArrayElementSerializer.descriptor;
            // Ids 22 to 26 return the descriptors of the JSON element serializers.
            case 27:
                // Reading this local without a provided value fails at once instead of returning a
                // default.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 28: {
                Boolean initial = Boolean.FALSE;
                return androidx.compose.runtime.d_2.i(initial);
            }
            default:
                return new io.ktor.utils.io.ByteChannel(false);
        }
    }
}
