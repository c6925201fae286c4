// Written from app.priratro.component.LocalProviderFactory kind 27, which gives KMActions.serializer(); no file
// names its fields, so it has none.
package app.navigation4

import kotlinx.serialization.Serializable

/**
 * Has no properties, so it serializes as an empty object.
 */
@Serializable
class KMActions
