/*
 * HashMap of campaign request parameters. The three-argument constructor fills campaignKey,
 * groupId, userId and an empty algo, while the no-argument constructor leaves the map empty.
 * Lookups and two-argument removal send only String or null arguments on to HashMap and answer
 * false for any other type.
 */
package app.vwo.events;

import java.util.HashMap;

import sdk.CampaignSettings;

import strings.StringUtilsKt;

import users.UserContext;

public final class CampaignParamMap extends HashMap {
    /**
     * 0 when built from campaign settings and 1 from the empty constructor; the overrides below
     * apply the same checks in both cases.
     */
    public final int mode;

    public CampaignParamMap(CampaignSettings settings, int groupId, UserContext userData) {
        super();
        this.mode = 0;
        // When the flags contain FLAG_TESTING, the raw campaign key is used. Otherwise the name
        // and version are joined with an underscore, so "promo" and 3 give "promo_3".
        this.put("campaignKey", StringUtilsKt.contains(settings.getFlags(), "FLAG_TESTING", false) ? settings.getCampaignKey() : settings.getCampaignName() + "_" + settings.getCampaignVersion());
        // The group id is stored as text, so 7 becomes "7".
        this.put("groupId", String.valueOf(groupId));
        this.put("userId", userData.userId);
        this.put("algo", "");
    }

    @Override
    public final boolean containsKey(Object key) {
        switch (this.mode) {
            case 0:
                // A non-null key that is not a String answers false without reaching HashMap; null
                // and String keys are checked normally.
                return (key == null ? false : !(key instanceof String)) ? false : super.containsKey(key);
            default:
                return (key == null ? false : !(key instanceof String)) ? false : super.containsKey(key);
        }
    }

    @Override
    public final boolean containsValue(Object value) {
        switch (this.mode) {
            case 0:
                return (value == null ? false : !(value instanceof String)) ? false : super.containsValue(value);
            default:
                return (value == null ? false : !(value instanceof String)) ? false : super.containsValue(value);
        }
    }

    @Override
    public final boolean remove(Object key, Object value) {
        boolean removed;
        switch (this.mode) {
            case 0:
                // Removes the entry only when the key and value are each a String or null. Any
                // other type returns false and leaves the map unchanged.
                removed = (key instanceof String || key == null) && (value instanceof String || value == null) ? super.remove(key, value) : false;
                break;
            default:
                removed = (key instanceof String || key == null) && (value instanceof String || value == null) ? super.remove(key, value) : false;
        }

        return removed;
    }

    public CampaignParamMap() {
        super();
        this.mode = 1;
    }
}
