package entities

/**
 * Entity written by the chat store DAO that casts to it. The callers only cast to it; which
 * table it is stored in is not known from them, so it carries no columns of its own.
 */
class UploadState
