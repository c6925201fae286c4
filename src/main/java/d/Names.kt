// Bridge: names in package `d` joined to androidx.activity.compose (setContent).
package d

import androidx.compose.runtime.Composable
import androidx.activity.compose.setContent as realSetContent

/**
 * Passes null for the parent composition, which is the library's default. The call goes through
 * the import alias, so it reaches activity-compose's setContent rather than this extension itself.
 */
fun androidx.activity.ComponentActivity.setContent(content: @Composable () -> Unit) = realSetContent(null, content)

/** activity-compose's ManagedActivityResultLauncher, which rememberLauncherForActivityResult returns. */
typealias m_2 = androidx.activity.compose.ManagedActivityResultLauncher<Any?, *>

/** ManagedActivityResultLauncher.launch(input) */
fun androidx.activity.compose.ManagedActivityResultLauncher<Any?, *>.a(input: Any?) = launch(input)
