// The request bodies of the account API's POSTs (app.callbacks.DispatchingLambda kinds 12 and 13)
// under their minified names. No caller in the tree builds a login body, so it carries no fields.
package kd

import kotlinx.serialization.Serializable

/** The login request (POST api/account/v2/auth/login). */
@Serializable
class l_2

/** The access-token check request (POST api/account/v2/auth/validate-access-token): the token to check. */
@Serializable
class u_2(val accessToken: String)
