/*
 * Forwards each new value unchanged to onChange and returns whatever onChange returns; kind is
 * ignored.
 */
package app.async

/** A text field's value callback ([kind] 2: the login phone field) handing the new text on to [onChange]. */
class RemovalCallback(
    private val onChange: (Any?) -> Any?,
    @Suppress("unused") private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = onChange(value)
}
