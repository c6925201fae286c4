/*
 * Models server-driven screens as plain sections plus a closed set of states, so a when over
 * ScreenState needs only the item and default branches.
 */
package screens

/**
 * A server-driven screen as CoroutineBody variant 2 reads it: its sections, each of a [SectionType]
 * with its content (a [ListContent] for a list section).
 */
class Screen(val sections: List<Section>)

/**
 * content is untyped, and readers cast it according to type.
 */
class Section(val type: SectionType, val content: Any?)

/** The section types the home screen load looks for. */
enum class SectionType { VIRTUALS_LEAGUE }

class ListContent(val items: List<Any?>)

/** A screen state, as app.core.SwitchLambda kinds 23 and 24 compare and show them. */
sealed interface ScreenState

/** The screen of one item. */
data class ItemScreen(val item: ScreenItem) : ScreenState

/** The screen shown when no item is open. */
data object DefaultScreen : ScreenState

/**
 * Any?, so an ItemScreen may hold null.
 */
typealias ScreenItem = Any?
