package repository

/** The attachment repository, under the name SuspendWorker gives it. */
typealias AttachmentRepository = app.conversation.flow.AttachmentRepository
