package app.database4

/**
 * The DAO interface of the chat store's attachment tables (CoreDatabase_Impl's attachmentDao is an
 * EntryHandlerBase, which implements it). Its callers only name the type.
 */
interface EntryProcessor
