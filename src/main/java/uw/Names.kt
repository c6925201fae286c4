// Bridge: the minified names of Retrofit's HTTP annotations (retrofit2.http) used by auth.AuthTokenApi.
package uw

/**
 * Annotating with o_2, a_2 or t_2 applies Retrofit's POST, Body or Header annotation.
 */
typealias o_2 = retrofit2.http.POST
typealias a_2 = retrofit2.http.Body
typealias t_2 = retrofit2.http.Header
