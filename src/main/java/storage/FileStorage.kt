package storage

import java.io.File
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The chat's file storage: the files of attachments, in [directory], written and read on
 * [dispatcher] (SuspendWorker: a file by name is androidx.lifecycle.r_2 kind 21, a copy into the
 * storage z.c_2 kind 2).
 */
class FileStorage(val directory: File, val dispatcher: CoroutineDispatcher)
