// Bridge: identity.UserIdentity is Segment's UserInfo (anonymous id, user id, traits).
package identity

/**
 * Only an alias: a UserIdentity value is the analytics library's UserInfo instance.
 */
typealias UserIdentity = com.segment.analytics.kotlin.core.UserInfo
