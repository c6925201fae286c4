package entities

/** The entity UploadStateHandler writes (no class in the tree; no caller reads a field of it). */
class UploadState
