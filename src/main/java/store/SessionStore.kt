package store

import session.UserProfile

/**
 * One chat session: the deployment and conversation it shows ([profile]) and its hidden pre-chat
 * field provider [c], which is given the pre-chat fields and fills the ones the app supplies.
 */
class SessionStore(val profile: UserProfile) {
    @Volatile
    var c: ((Any) -> Any)? = null
}
