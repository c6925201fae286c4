/*
 * Package-private static get and set that reach the module-internal userInfo of Analytics from
 * Java, for the r property.
 */
package com.segment.analytics.kotlin.core;

/** Bridge: Analytics.userInfo is Kotlin-internal; Java reaches its public JVM accessors. */
final class SegmentUserInfo {
    private SegmentUserInfo() {}

    static UserInfo get(Analytics analytics) {
        return analytics.getUserInfo$core();
    }

    /**
     * Replaces the instance's user info in place, so every other reader of the same Analytics sees
     * the new value.
     */
    static void set(Analytics analytics, UserInfo userInfo) {
        analytics.setUserInfo$core(userInfo);
    }
}
