/*
 * Lists the files in a FileStorage's directory, copies files into it, and empties it, running each
 * file operation on the storage's own dispatcher.
 */
package app.conversation.flow

import kotlinx.coroutines.withContext
import storage.FileStorage
import java.io.File

// Written from the calls of Read/FileWrite/FlushContinuation (names, arity, saved state); flush's body (emptying the storage) is a plain guess.

/** The files kept in the chat's file [storage]. */
class FileRepository(val storage: FileStorage) {

    /** The stored files, by name. */
    suspend fun read(): List<File> = withContext(storage.dispatcher) {
        // listFiles returns null when the directory is missing or unreadable, and orEmpty turns
        // that into an empty list. Sorting by name gives a stable order that does not depend on
        // the file system.
        storage.directory.listFiles()?.sortedBy { it.name }.orEmpty()
    }

    /** Copies [file] into the storage (z.c_2 kind 2) and returns the copy. */
    suspend fun write(file: File): File = withContext(storage.dispatcher, z.c_2(storage, file, null, 2)) as File

    /** Deletes the stored files. */
    suspend fun flush() {
        // Only the directory's direct entries are deleted.
        withContext(storage.dispatcher) { storage.directory.listFiles()?.forEach { it.delete() } }
    }
}
