/*
 * Implements a comparator whose rule is chosen by kind, with delegate holding the spanned text,
 * inner comparator or key function that the rule needs. Kind 0 orders URL spans by their start in
 * the text, kind 3 orders citation metadata and breaks ties by citation number, and other
 * unmatched kinds compare the string form of a key computed for each list item.
 */
package app.chat2

import android.text.SpannableString
import android.text.Spanned
import android.text.style.URLSpan
import callbacks.ValueCallback2
import chat.mapping.SwitchingComparator
import common.Comparisons
import items.ListItem
import ui.CitationMetadata

// Comparator whose ordering rule is selected by kind.
public class SortingComparator(public val delegate: Any, public val kind: Int) : Comparator<Any?> {
  public constructor(comparator: Comparator<Any?>) : this(comparator, 1)

  override fun compare(left: Any?, right: Any?): Int = when (kind) {
      0 -> {
      // Compares right to left, so spans starting later sort first: starts 2 and 5 give
      // compareValues(5, 2), which is positive, so the span at 5 comes first.
      val span = right as URLSpan
      val text: Spanned = delegate as SpannableString
      Comparisons.compareValues(
          text.getSpanStart(span),
          text.getSpanStart(left as URLSpan)
      )
      }

      1, 2 -> throw UnsupportedOperationException("SortingComparator kind $kind is library code (SortingComparator.library.kt)")

      3 -> {
      // Both inputs must be non-null, or the !! checks throw.
      val result = (delegate as SwitchingComparator).compare(left!!, right!!)
      // Equal results from the inner comparator are broken by citation number, ascending.
      if (result == 0) {
        Comparisons.compareValues(
            (left as CitationMetadata).number,
            (right as CitationMetadata).number
        )
      } else {
        result
      }
      }

      else -> {
      // Both items are mapped through the same delegate, and the results are compared as strings,
      // so "10" sorts before "9".
      Comparisons.compareValues(
          (delegate as ValueCallback2).invoke(left as ListItem).toString(),
          delegate.invoke(right as ListItem).toString()
      )
      }
  }
}
