/*
 * Gives chat code an object method that shares a file by delegating to the Context extension
 * shareFile.
 */
package app.chat.util

import android.content.Context
import files.shareFile
import java.io.File

/** The chat's file sharing (DispatchingLambda case 12): the system share sheet through the app's FileProvider. */
object FileSharing {
    fun shareFile(context: Context, file: File, title: String) = context.shareFile(file, title)
}
