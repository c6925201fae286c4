/*
 * Supplies values lazily as a Function0, with the integer id fixed at construction choosing what
 * invoke returns. Most ids build serializers or descriptors, some return shared singletons, and a
 * few throw. Ids 0, 1, 15 to 18, 21, 28 and the default build a new object on each call, while 13,
 * 14, 22 and 24 to 26 hand back the same reference every time.
 */
package app.config.factory;

import app.net.path.Endpoint;
import app.webview.WebviewItemSerializer;

import cachedefaults.DefaultCache;

import collectionutil.CertificateUtil;
import kotlin.enums.EnumEntries;


import confholders.ConfigHolder;

import configs.ConfigProvider;

import kotlin.jvm.functions.Function0;



import java.util.ArrayList;
import java.util.LinkedHashMap;

import jsonelements.ArrayElementSerializer;
import jsonelements.NullElementSerializer;
import jsonelements.ObjectElementSerializer;
import jsonelements.PrimitiveElementSerializer;





import payment.PaymentStatus;


import serial.PrimitiveSerializer;
import serial.SerialHelpers;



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
                // Each call wraps the entry serializer in a fresh list serializer.
                return new kotlinx.serialization.internal.ArrayListSerializer(EntrySerializer.INSTANCE);
            case 1: {
                EnumEntries entries = Endpoint.getEntries();
                ArrayList list = new ArrayList<>();
                // Collects the prefix of every endpoint in entry order, skipping those whose
                // prefix is null; for example, prefixes "a", null, "b" yield ["a", "b"].
                for (Endpoint endpoint : (Iterable<Endpoint>) entries) {
                    String prefix = endpoint.prefix;
                    if (prefix != null) {
                        list.add(prefix);
                    }
                }
                return CertificateUtil.copyOf(list);
            }
            case 2:
                // The enum serializer is registered under the given serial name, so encoded data
                // must use that name.
                return SerialHelpers.enumSerializer(PaymentStatus.values(), "com.daltenor.betkingBuilder.domain.models.payments.deposit.DepositStatus");
            case 3: case 4: case 5: case 6: case 7: case 8: case 9: case 10: case 11: case 12: case 19: case 20: case 23:
                throw new UnsupportedOperationException("FactoryDispatch id " + this.id + ": its body is in FactoryDispatch.library.java");
            case 13:
                return Boolean.TRUE;
            case 14:
                return DefaultCache.INSTANCE;
            case 15:
                return new kotlinx.serialization.internal.ArrayListSerializer(WebviewItemSerializer.INSTANCE);
            case 16:
            case 17:
            case 18:
                // Ids 16, 17 and 18 fall through to the same result.
                return new kotlinx.serialization.internal.ArrayListSerializer(PrimitiveSerializer.INSTANCE);
            case 21:
                return new ConfigHolder(ConfigProvider.get());
            case 22:
                return NullElementSerializer.descriptor;
            case 24:
                return ObjectElementSerializer.descriptor;
            case 25:
                return PrimitiveElementSerializer.descriptor;
            case 26:
                return ArrayElementSerializer.descriptor;
            case 27:
                // Id 27 never returns a value; each call throws.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 28: {
                Boolean initial = Boolean.FALSE;
                // The Compose helper is seeded with FALSE.
                return androidx.compose.runtime.d_2.i(initial);
            }
            default:
                // Any id not listed, including negatives and anything above 28, lands here.
                return new io.ktor.utils.io.ByteChannel(false);
        }
    }
}
