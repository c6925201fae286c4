/*
 * Loads keyword sets from a fetched settings object into static fields. It walks the array in the
 * object's q field, turns each entry that has a string key and a value array into a set, and
 * stores that set in either defaultSet or the keywordSets map. Callers read the public static
 * fields after load() has run.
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

public final class DefaultKeywordSetLoader {
    public static final DefaultKeywordSetLoader INSTANCE = new DefaultKeywordSetLoader();
    public static boolean loaded = false;
    public static HashSet defaultSet = new HashSet();
    public static HashMap keywordSets = new HashMap();

    // The "_MTSDK_Default_" entry fills the default set, all other keys go into the map.
    public final void load() {
        // The body runs only when ca.a_2.b(this) returns false, and any Throwable from it goes to
        // ca.a_2.a along with this instance.
        if (!ca.a_2.b(this)) {
            int length;
            int i;
            try {
                w_2 settingsManager = w_2.a;
                t_2 data = w_2.h(o_2.b(), false);
                // With no data, the previous defaultSet and keywordSets stay as they were, because
                // the reset below happens only once data exists.
                if (data != null) {
                    try {
                        // New objects replace the old ones instead of being cleared, so a reader
                        // still holding the previous set or map keeps its old contents.
                        defaultSet = new HashSet();
                        keywordSets = new HashMap();
                        JSONArray jSONArray = data.q;
                        if (jSONArray != null && jSONArray.length() != 0 && (length = jSONArray.length()) > 0) {
                            i = 0;
                            // Runs once per index: with length 3 it reads 0, 1 and 2, then breaks
                            // when i2 reaches 3.
                            while (true) {
                                int i2 = i + 1;
                                // getJSONObject throws on an element that is not an object, and
                                // the inner catch then ends the loop with only the earlier entries
                                // stored.
                                JSONObject jSONObject = jSONArray.getJSONObject(i);
                                boolean has = jSONObject.has("key");
                                boolean has2 = jSONObject.has("value");
                                if (has && has2) {
                                    String string = jSONObject.getString("key");
                                    JSONArray jSONArray2 = jSONObject.getJSONArray("value");
                                    if (string != null && jSONArray2 != null) {
                                        // Entries whose value g0_2.f turns into null are dropped,
                                        // and a repeated key keeps the last set.
                                        HashSet hashSetParseSet = g0_2.f(jSONArray2);
                                        if (hashSetParseSet != null) {
                                            if (string.equals("_MTSDK_Default_")) {
                                                defaultSet = hashSetParseSet;
                                            } else {
                                                keywordSets.put(string, hashSetParseSet);
                                            }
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
