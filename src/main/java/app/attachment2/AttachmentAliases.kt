package app.attachment2

/** The picked-attachment record (a URI and its MIME type) under the name the attachment composables
 *  use: the same class as [Attachment]. */
typealias AttachmentInfo = Attachment

/** The bubble colours MessageContainerSlot reads (containerColor, contentColor): [BubbleColors]. */
typealias ParticipantHolder = BubbleColors
