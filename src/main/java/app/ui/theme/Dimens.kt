package app.ui.theme

/** The chat widgets' sizes in dp (as the Float values compiled callers pass). */
object Dimens {
    /** The count badge's size. */
    const val badgeSize: Float = 24f
    /** A file attachment's type icon (the size app/chat/ui4/AttachmentEntry.kt gives it). */
    const val fileIconSize: Float = 32f
}
