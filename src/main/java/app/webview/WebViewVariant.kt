package app.webview

/** How a section's WebView is held: the base of the variants (DedicatedVariant: one WebView per section type). */
abstract class WebViewVariant
