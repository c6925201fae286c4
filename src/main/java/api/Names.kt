// Names the feature-flag SDK's code in package api reads, joined to the tree's classes.
package api

import app.vwo.events.LogCategory

/** The category's label ("retry", "network"), as the debug event carries it. */
val LogCategory.value: String get() = label
