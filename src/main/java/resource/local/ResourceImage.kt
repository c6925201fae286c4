package resource.local

import org.jetbrains.compose.resources.DrawableResource

/** An image the design system draws from a bundled drawable (ea.AppImage's source). */
class ResourceImage(val resource: DrawableResource)
