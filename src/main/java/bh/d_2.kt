// Written from app/network2/DispatchLambda.kt kind 14 (JsonConfig.json's Koin module: a singleton of
// this class bound to dd.a_2, built by ad.e_2 kind 23); nothing else names it, so it holds no members.
package bh

/**
 * Empty: it exists only to be a dd.a_2 that can be created with no arguments.
 */
class d_2 : dd.a_2
