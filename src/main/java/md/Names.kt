// SwitchedLambda opcode 12 (PostLoginAction's cookie callback) names the web cookie store's holder md.l_2.
package md

/**
 * l_2 is CookieManagerWrapper itself, so a() just returns that object's cookieStore.
 */
typealias l_2 = app.home.CookieManagerWrapper

/** CookieManagerWrapper.cookieStore */
fun l_2.a() = cookieStore
