package result

/** The upload result columns of a DatabaseAttachment row (resultType, referenceId, errorMessage, errorType). */
typealias AttachmentResult = converters.UploadResultHolder
