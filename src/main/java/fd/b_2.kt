// Written from app/network2/DispatchLambda.kt kind 14 (JsonConfig.json's Koin module: a factory of this
// class bound to fd.c_2, built by ad.e_2 kind 22); nothing else names it, so it holds no members.
package fd

/**
 * Implements c_2 and adds nothing, so it has only Object's behaviour.
 */
class b_2 : c_2
