// The library bodies of app.network.BiConsumerAdapter, moved here with their lines unchanged (GUIDE.md,
// "Merged classes"). Left out of the build: kinds 2, 4 and the default are the OpenTelemetry SDK's attribute
// map, span limits and attribute writer (AttributesMap, AttributeKey, its entry cache; the SDK is not in the
// build) and kind 3 Ktor's OkHttp engine copying a header's values onto the request builder.
package app.network;

import app.modules.ServiceDefinitions;
import attributes.AttributeMap;
import attributes.AttributeWriter;
import config.AttributeLimits;
import entries.TrackedEntry;
import headers.HeaderValueConsumer;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.BiConsumer;
import keys.AttributeKey;
import lookup.LookupKey;
import state.AttributeHolder;
import okhttp3.Request;

final class BiConsumerAdapterLibrary {
    /**
     * Selects which body accept runs: 2, 3 and 4 each have their own, and every other value goes
     * to the default.
     */
    public int kind;
    /**
     * Its type depends on kind: a ConcurrentHashMap for 2, a Request.Builder for 3, an
     * AttributeHolder for 4 and an AttributeWriter otherwise. A mismatch throws ClassCastException
     * at the cast in accept.
     */
    public Object target;

    /**
     * obj is the key or header name, and obj2 is the entry, value or list of header values. Each
     * kind casts them to its own types.
     */
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 2:
                ConcurrentHashMap concurrentHashMap = (ConcurrentHashMap) this.target;
                LookupKey key = (LookupKey) obj;
                TrackedEntry entry = (TrackedEntry) obj2;
                // Only entries not marked retained are removed; retained ones stay in the map.
                if (!entry.retained) {
                    concurrentHashMap.remove(key);
                }
                break;
            // The header name and builder go to a HeaderValueConsumer, which forEach calls once
            // for every value in the list.
            case 3:
                Request.Builder builder = (Request.Builder) this.target;
                String str = (String) obj;
                ((List) obj2).forEach(new HeaderValueConsumer(0, builder, str));
                break;
            case 4:
                AttributeHolder holder = (AttributeHolder) this.target;
                AttributeKey attributeKey = (AttributeKey) obj;
                AttributeMap attributes = (AttributeMap) holder.attributes;
                // The map is created lazily on first put and kept on the holder for later calls.
                if (attributes == null) {
                    AttributeLimits limits = (AttributeLimits) holder.limits;
                    // Throws NullPointerException if limits is null, even though the capacity of
                    // 128 does not use it.
                    limits.getClass();
                    attributes = new AttributeMap(128);
                    holder.attributes = attributes;
                }
                attributes.put(attributeKey, obj2);
                break;
            // Kinds other than 2, 3 and 4, including 0 and 1, pass the key and value straight to
            // the writer.
            default:
                ((AttributeWriter) this.target).put((AttributeKey) obj, obj2);
                break;
        }
    }
}
