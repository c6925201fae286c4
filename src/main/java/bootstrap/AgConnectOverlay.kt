package bootstrap

/** The AppGallery Connect configuration read from assets. */
typealias AgConnectOverlay = app.config2.AgConnectConfigStream
