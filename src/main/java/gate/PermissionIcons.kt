package gate

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The icon of the permission-gated download button (LambdaDispatcher case 20), as a compiled composable lambda. */
object PermissionIcons {
    @JvmField
    val content: (Any?, Any?) -> Any? = { composer, _ ->
        (@Composable { Icon(Icons.Default.Download, contentDescription = null) } as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
