// Written from ComposeSwitchLambda.kt kind 15's Koin definition: the repository it builds and the
// config, storage, config source and provider it is built from (plain holders; no file calls a member of them).
package repository

import android.content.Context
import logging.Logger

/**
 * Has no members; it is passed to Repository only as a typed value.
 */
class RepositoryConfig

/**
 * Holds its five dependencies as read-only properties and does no work when constructed.
 */
class Repository(
    val context: Context,
    val storage: storage.Storage,
    val config: RepositoryConfig,
    val logger: Logger,
    val provider: providers.ValueProvider,
)
