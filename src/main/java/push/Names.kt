package push

import app.home.CookieManagerWrapper

/** app.core.SwitchLambda kind 14's name for the cookie jar the push token is kept in. */
typealias TokenCookieHandler = CookieManagerWrapper

/** A fetched push token becomes the site's push-token cookie. */
fun CookieManagerWrapper.onToken(token: String) = persistToken(token)

/** No token was fetched: the cookie keeps what it holds. */
fun CookieManagerWrapper.onMissingToken() = Unit
