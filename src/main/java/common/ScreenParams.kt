package common

/** Parameters a screen preview is shown with; the WebView preview takes none of them. */
class ScreenParams
