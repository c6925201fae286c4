/*
 * This copies one file into a shared public folder and returns a file Uri for the copy.
 */
package storage

import android.net.Uri
import android.os.Environment
import java.io.File

/**
 * Copies [file] into the shared public directory [directory] (an Environment.DIRECTORY_* name),
 * for Android versions before 10 that write there directly; returns the Uri of the copy.
 */
@Suppress("DEPRECATION")
fun saveToPublicDirectory(directory: String, file: File): Uri? {
    val target = Environment.getExternalStoragePublicDirectory(directory)
    if (!target.exists()) target.mkdirs()
    val copy = File(target, file.name)
    // overwrite = true replaces a file of the same name already in the folder. copyTo throws if
    // the source file does not exist.
    file.copyTo(copy, overwrite = true)
    // The Uri has the file scheme and points at the copy, not at the source.
    return Uri.fromFile(copy)
}
