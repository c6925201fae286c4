// Written from app.priratro.component.LocalProviderFactory kind 2, the default value of
// AttachmentDefaults.defaultContent, built as Serializer(null); nothing reads it, so it only holds its argument.
package app.attachment2

/** The attachments' default content: [value]. */
class Serializer(val value: Any?)
