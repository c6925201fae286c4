// Written from the calls of ComposeAttachmentAction, ComposeStateAction and ComposeConfigAction: the scope the chat feed's composables take; they call none of its members.
package session

/** The scope handed to the chat feed's composables (ChatFeedKt, ChatContentKt); nothing reads a member of it. */
class BatchRequest
