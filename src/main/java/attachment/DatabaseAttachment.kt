package attachment

/** The row of DatabaseAttachment that MultiTableInsertionAdapter/MultiTableUpdateAdapter write. */
typealias DatabaseAttachment = entities.AttachmentState
