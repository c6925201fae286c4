/*
 * Pairs each document kind with the exact MIME type strings that count as it; no string appears
 * under two kinds, so a type maps to at most one kind.
 */
package app.attachment2

/**
 * Document kinds that get their own file icon, each with the MIME types that belong to it. A MIME
 * type in none of them is shown by its attachment type (video, audio, text, other).
 */
enum class MimeCategory(val mimeTypes: List<String>) {
    /**
     * Csv accepts three spellings of the same format.
     */
    Csv(listOf("text/csv", "text/comma-separated-values", "application/csv")),
    Text(listOf("text/plain")),
    Excel(
        listOf(
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
        )
    ),
    Word(
        listOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
        )
    ),
    Xml(listOf("text/xml", "application/xml")),
}
