/*
 * Rebuilds a static map from key to value set out of the array in the fetched settings' p field,
 * one entry per JSON object that has both "key" and "value". It uses the same per-entry walk as
 * the default-set loader but has no reserved key, so every accepted entry goes into keywordSets.
 */
package app.cache2;

import i9.o_2;

import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONArray;
import org.json.JSONObject;

import x9.g0_2;
import x9.t_2;
import x9.w_2;

public final class KeywordSetLoader {
    public static final KeywordSetLoader INSTANCE = new KeywordSetLoader();
    public static boolean loaded = false;
    public static HashMap keywordSets = new HashMap();

    // Rebuilds the key -> value set map from the fetched settings entries.
    public final void load() {
        // Nothing runs when ca.a_2.b(this) returns true, and any Throwable from the outer block is
        // handed to ca.a_2.a.
        if (!ca.a_2.b(this)) {
            int length;
            int i;
            try {
                w_2 settingsManager = w_2.a;
                t_2 data = w_2.h(o_2.b(), false);
                // A null data result leaves the existing map untouched.
                if (data != null) {
                    try {
                        // The map is reassigned rather than cleared, so it is empty whenever the
                        // array is null or empty, and earlier references keep the old map.
                        keywordSets = new HashMap();
                        JSONArray jSONArray = data.p;
                        if (jSONArray != null && jSONArray.length() != 0 && (length = jSONArray.length()) > 0) {
                            i = 0;
                            while (true) {
                                int i2 = i + 1;
                                // An element that is not an object, or a "value" that is not an
                                // array, throws; the inner catch swallows it and the map keeps
                                // only the entries read before it.
                                JSONObject jSONObject = jSONArray.getJSONObject(i);
                                boolean has = jSONObject.has("key");
                                boolean has2 = jSONObject.has("value");
                                if (has && has2) {
                                    String string = jSONObject.getString("key");
                                    JSONArray jSONArray2 = jSONObject.getJSONArray("value");
                                    if (string != null) {
                                        HashSet hashSetParseSet = g0_2.f(jSONArray2);
                                        if (hashSetParseSet != null) {
                                            // Duplicate keys overwrite, so the last entry for a
                                            // key wins.
                                            keywordSets.put(string, hashSetParseSet);
                                        }
                                    }
                                }
                                if (i2 >= length) {
                                    break;
                                } else {
                                    i = i2;
                                }
                            }
                        }
                    } catch (Exception unused) {
                    }
                }
            } catch (Throwable th) {
                ca.a_2.a(this, th);
            }
        }
    }
}
