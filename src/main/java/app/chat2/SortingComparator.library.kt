// The kinds of SortingComparator (SortingComparator.kt) that are copies of Compose UI code, moved here unchanged: the
// accessibility traversal order of semantics nodes (semantics.SettingsRequest is androidx.compose.ui.semantics.SemanticsNode,
// its sessionWatcher the node's layoutNode), which breaks ties by LayoutNode.ZComparator (SessionWatcher.comparator) and then
// by the node id; LayoutNode and its ZComparator are internal to compose-ui. Left out of the build (left-out.txt).
package app.chat2

import semantics.SettingsRequest
import session.SessionWatcher

/**
 * Any kind other than 1 or 2 throws IllegalArgumentException, so only those kinds may reach this
 * function.
 */
private fun SortingComparator.compareLibrary(left: Any?, right: Any?): Int = when (kind) {
      1 -> {
      // Kind 1 uses the wrapped comparator first and falls back to the session watcher order only
      // on a tie.
      var result = (delegate as Comparator<Any?>).compare(left, right)
      if (result == 0) {
        // Both operands are cast to SettingsRequest only after a tie, so a failed cast can happen
        // only then.
        val first = (left as SettingsRequest).sessionWatcher
        val second = (right as SettingsRequest).sessionWatcher
        result = SessionWatcher.comparator.compare(first, second)
      }
      result
      }

      // Kind 2 casts its delegate to SortingComparator, so it can wrap another kind. Over a kind-1
      // instance the order becomes the delegate's, then the session watcher's, then the id.
      2 -> {
      // Kind 2 breaks ties of the wrapped comparator by request id, so equal keys still sort in a
      // fixed order.
      val result = (delegate as SortingComparator).compare(left, right)
      if (result == 0) {
        Comparisons.compareValues(
            (left as SettingsRequest).id,
            (right as SettingsRequest).id
        )
      } else {
        // A nonzero delegate result is returned unchanged, so ids matter only for ties.
        result
      }
      }
      else -> throw IllegalArgumentException()
}
