/*
 * Has two constants; valueOf on a name that matches neither throws IllegalArgumentException.
 */
package app.nav

/**
 * How the pre-chat screen is shown: as a form to fill in, or as the read-only receipt of a
 * submission already sent. DorveNo stores the constant's name as its navigation argument.
 */
enum class DorveNoMode {
    Editable,
    SubmissionReceipt,
}
