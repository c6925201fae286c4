package loaders

import app.resources.ProviderLambda

/**
 * loaders.ValueLoader: app.resources.ProviderLambda under the name DrawableRegistry builds it by
 * (its ids 13 to 29, the design system's drawables); Java sees no type alias, so this is the same
 * class under the second name.
 */
class ValueLoader(index: Int) : ProviderLambda(index)
