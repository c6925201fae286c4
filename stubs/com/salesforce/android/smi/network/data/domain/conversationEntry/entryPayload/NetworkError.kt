// Stand-in for the chat SDK's NetworkError model (not served by any registry).
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

/** Why sending an entry failed. */
sealed interface NetworkError {
    /** The file is larger than [fileSizeLimit] megabytes. */
    data class FileSizeLimitError(val fileSizeLimit: Int) : NetworkError
    data object PreconditionFailedError : NetworkError
    data object UnsupportedFileTypeError : NetworkError
    data object ExpectationFailedError : NetworkError
}
