package storage

/** The DAO of DatabaseAttachment rows, which owns the attachment adapters. */
typealias AttachmentDao = app.attachment.AttachmentUploadHandler
