// The form screen's actions that SwitchedLambda kind 20 (FormViewModel's section move) takes, written from
// that body: the ordinals are its branches; only Leave is named in the first commit.
package nk

/**
 * The declaration order fixes each constant's ordinal, and the section-move branches switch on
 * those ordinals. Reordering the constants or inserting one changes which action a branch takes.
 */
enum class j {
    /** Hides the leave dialog. */
    Stay,

    /** Goes to the root, where the leave dialog shows. */
    Close,

    /** One section back (the root from the first). */
    Back,

    /** One section forward (or to the section the current one names as next). */
    Next,

    /** Leaves the form when allowed. */
    Leave,
}
