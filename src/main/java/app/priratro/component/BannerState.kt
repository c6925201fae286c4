package app.priratro.component

import kotlinx.serialization.Serializable

/**
 * The home screen data the worker API (or the home_screen_data remote config fallback) returns;
 * the web bridge keeps the pending one. Its callers read no fields yet.
 */
@Serializable
class BannerState
