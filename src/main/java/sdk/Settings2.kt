/*
 * Gson fills these classes through their no-argument constructors, so any field missing from the
 * JSON keeps its initial value: null for most fields, 100 for percentTraffic and 0.0 for weight.
 * Every reader therefore has to handle absent parts. A feature reaches its campaigns through each
 * rule's campaignId, and schema.isValidSchema checks the account, version, features and campaigns
 * before the settings are used.
 */
package sdk

import com.google.gson.annotations.SerializedName

/**
 * The feature-flag service's settings for one account and SDK key, as the service sends them
 * (GET /server-side/v2-settings) and the SDK's settings holder parses them with Gson: the
 * [features] with their rules, the [campaigns] those rules name, the collection path suffix the
 * event URLs take, the usage-stats account and the SDK meta info.
 */
class Settings2 {
    /**
     * isValidSchema rejects the settings when accountId or version is null.
     */
    @JvmField var accountId: Int? = null
    @JvmField var sdkKey: String? = null
    @JvmField var version: Int? = null
    @JvmField var collectionPrefix: String? = null
    /**
     * A null list fails isValidSchema, while an empty list passes it.
     */
    @JvmField var features: List<Feature>? = null
    @JvmField var campaigns: List<Campaign>? = null
    @JvmField var usageStatsAccountId: Int? = null
    /**
     * The JSON key is sdkMetaInfo, so renaming this field does not break parsing.
     */
    @SerializedName("sdkMetaInfo") @JvmField var metaInfo: MetaInfo? = null

    /**
     * These accessors return the raw fields, null included, and getPathSuffix is collectionPrefix
     * under another name.
     */
    fun getPathSuffix(): String? = collectionPrefix
    fun sdkMetaInfo(): MetaInfo? = metaInfo
    fun usageStatsId(): Int? = usageStatsAccountId

    /** A flag: its [key] and the campaign rules deciding it, tried in order. */
    class Feature {
        @JvmField var id: Int? = null
        /**
         * isValidSchema rejects a feature whose key is null or empty.
         */
        @JvmField var key: String? = null
        @JvmField var rules: List<Rule>? = null
    }

    class Rule {
        /**
         * A rule names a single campaign through its id.
         */
        @JvmField var campaignId: Int? = null
        @JvmField var type: String? = null
    }

    /** A rollout (FLAG_ROLLOUT), test (FLAG_TESTING) or personalisation (FLAG_PERSONALIZE). */
    class Campaign {
        /**
         * isValidSchema needs this to be non-null.
         */
        @JvmField var id: Int? = null
        @JvmField var key: String? = null
        @JvmField var name: String? = null
        @JvmField var type: String? = null
        /** Per cent of users the campaign takes in (0 to 100). */
        @JvmField var percentTraffic: Int = 100
        /** Location fields (such as country) the user's details must match to be taken in; none: everyone. */
        @JvmField var segments: Map<String, String>? = null
        /**
         * A null or empty list fails isValidSchema.
         */
        @JvmField var variations: List<Variation>? = null
    }

    class Variation {
        @JvmField var id: Int? = null
        @JvmField var name: String? = null
        /** Share of the campaign's users, per cent. */
        @JvmField var weight: Double = 0.0
        /**
         * May be null when the JSON has no variables.
         */
        @JvmField var variables: List<Variable>? = null
    }

    class Variable {
        @JvmField var id: Int? = null
        @JvmField var key: String? = null
        @JvmField var type: String? = null
        /**
         * Gson reads an untyped JSON value as Double for numbers, String for text and maps or
         * lists for objects and arrays, so readers check the type before use.
         */
        @JvmField var value: Any? = null
    }

    class MetaInfo {
        /**
         * Boolean? keeps a missing value as null, distinct from false, and isEnabled returns it
         * unchanged.
         */
        @JvmField var enabled: Boolean? = null
        fun isEnabled(): Boolean? = enabled
    }
}
