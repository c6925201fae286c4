/*
 * Turns web URLs into requests to open native screens for casino, my-bets and virtuals pages. Each
 * route method returns a BatchRequest only when the URL matches its pattern and the matching
 * remote-config flag, read from the VWO source with default false, is on; otherwise it returns
 * null. The my-bets route also pulls tab and sub-tab path segments into a JSON payload.
 */
package app.events;

import aq.q_2;

import app.net.path.AnalyticsConfig;

import java.util.ArrayList;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

import app.chat.ConfigSourceType;
import app.chat.FirebaseRemoteConfigProvider;
import app.chat.RemoteConfigService;

public abstract class NativeUrlRouter {
    /**
     * Allows at most one path segment, such as a locale, between the host and my-bets/.
     */
    public static final Regex MY_BETS_URL = new Regex("https?://[^/]+/(?:[^/]+/)?my-bets/");
    public static final Regex TAB_URL = new Regex("/my-bets/([^/?#]+)");
    public static final Regex SUB_TAB_URL = new Regex("/my-bets/[^/?#]+/([^/?#]+)");
    public static final Regex CASINO_URL = new Regex("https?://[^/]+/(?:[^/]+/)?casino/?(?:[?#].*)?$");
    public static final Regex VIRTUALS_URL = new Regex("https?://[^/]+/(?:[^/]+/)?virtuals?/?(?:[?#].*)?$");

    public static BatchRequest routeCasino(String url) {
        if (CASINO_URL.containsMatchIn(url)) {
            FirebaseRemoteConfigProvider provider = RemoteConfigService.PROVIDER;
            if (RemoteConfigService.getBoolean(AnalyticsConfig.NATIVE_CASINO.getValue(), false, ConfigSourceType.VWO)) {
                return new BatchRequest("openNativeScreen", "casino", "");
            }
        }
        return null;
    }

    public static BatchRequest routeMyBets(String url) {
        if (MY_BETS_URL.containsMatchIn(url)) {
            FirebaseRemoteConfigProvider provider = RemoteConfigService.PROVIDER;
            if (RemoteConfigService.getBoolean(AnalyticsConfig.NATIVE_MYBETS.getValue(), false, ConfigSourceType.VWO)) {
                String strExtractTab = extractTab(url);
                String strExtractSubTab = extractSubTab(url);
                // Builds a small JSON object with the optional tab and subTab values.
                StringBuilder sb = new StringBuilder();
                if (strExtractTab != null || strExtractSubTab != null) {
                    sb.append("{");
                    ArrayList arrayList = new ArrayList();
                    if (strExtractTab != null) {
                        arrayList.add("\"tab\":\"" + strExtractTab + "\"");
                    }
                    if (strExtractSubTab != null) {
                        arrayList.add("\"subTab\":\"" + strExtractSubTab + "\"");
                    }
                    sb.append(q_2.y0(arrayList, ",", null, null, null, 62));
                    sb.append("}");
                }
                return new BatchRequest("openNativeScreen", "mybets", sb.toString());
            }
        }
        return null;
    }

    public static BatchRequest routeVirtuals(String url) {
        if (VIRTUALS_URL.containsMatchIn(url)) {
            FirebaseRemoteConfigProvider provider = RemoteConfigService.PROVIDER;
            if (RemoteConfigService.getBoolean(AnalyticsConfig.NATIVE_VIRTUALS.getValue(), false, ConfigSourceType.VWO)) {
                return new BatchRequest("openNativeScreen", "virtuals", "");
            }
        }
        return null;
    }

    public static String extractSubTab(String str) {
        MatchResult match = SUB_TAB_URL.find(str, 0);
        if (match != null) {
            return (String) q_2.t0(1, match.getGroupValues());
        }
        return null;
    }

    public static String extractTab(String str) {
        MatchResult match = TAB_URL.find(str, 0);
        if (match != null) {
            return (String) q_2.t0(1, match.getGroupValues());
        }
        return null;
    }
}
