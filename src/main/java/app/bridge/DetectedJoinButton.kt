package app.bridge

/** Centre of the page's JOIN button and the viewport size, in CSS pixels. */
data class DetectedJoinButton(val x: Float, val y: Float, val viewportWidth: Float, val viewportHeight: Float)
