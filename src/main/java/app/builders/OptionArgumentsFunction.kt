/*
 * Converts an UploadState into an option item tagged with callbackId, and the integer matcher
 * selects the case. Cases 0 to 6 throw UnsupportedOperationException. Every other matcher builds
 * the same item, choosing an experience-type item or a titled item from formatType. Case 9 and the
 * fallback branch then cast the result to one specific subtype.
 */
package app.builders

import choices.UploadState
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

/**
 * matcher picks the case in invoke; callbackId is passed unchanged as the second constructor
 * argument of every item built here.
 */
class OptionArgumentsFunction(val callbackId: String, val matcher: Int) : (Any) -> Any {

  override fun invoke(p1: Any): Any {
    // The when is the returned value, so each branch's last expression is the result; any matcher
    // outside 0..9, including negative values, reaches the else branch.
    return when(matcher) {
      in 0..6 -> throw UnsupportedOperationException("OptionArgumentsFunction case $matcher is library code (OptionArgumentsFunction.library.kt)")
      7 -> {
        // p1 must be an UploadState; any other type throws ClassCastException before formatType is
        // read.
        val uploadStateIndex = p1 as UploadState
        val uploadingFormatOne = uploadStateIndex.title
        val uploadValueOne = uploadStateIndex.optionId

        when (uploadStateIndex.formatType) {
          // Only ExperienceType formats keep the first parameter map; a null or empty parameters
          // list yields an empty map, and the titles are ignored.
          ChoicesFormat.ChoicesFormatType.ExperienceType -> {
            OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
              uploadValueOne,
              callbackId,
              uploadStateIndex
                .parameters
                ?.firstOrNull() ?: emptyMap()
            )
          }
          else -> {
            // the second title prefers the alternate title and falls back to the title
            OptionItem.TypedOptionItem.TitleOptionItem(
              uploadValueOne,
              callbackId,
              uploadingFormatOne?.let { TitleItem.DefaultTitleItem(it) }
              ?: TitleItem.DefaultTitleItem(""),
              uploadStateIndex.alternateTitle?.let { TitleItem.DefaultTitleItem(it) }
              ?: uploadingFormatOne?.let { TitleItem.DefaultTitleItem(it) }
              ?: TitleItem.DefaultTitleItem("")
            )
          }
        }
      }

      // Builds exactly what case 7 builds; the two cases differ only in the matcher value.
      8 -> {

        val uploadStateIndex = p1 as UploadState
        val uploadingFormatOne = uploadStateIndex.title
        val uploadValueOne = uploadStateIndex.optionId

        when (uploadStateIndex.formatType) {
          ChoicesFormat.ChoicesFormatType.ExperienceType -> {
            OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
              uploadValueOne,
              callbackId,
              uploadStateIndex
                .parameters
                ?.firstOrNull() ?: emptyMap()
            )
          }
          else -> {
            // Example: title "Yes" with no alternateTitle gives "Yes" for both titles, while a
            // null title with alternateTitle "Y" gives "" and then "Y".
            OptionItem.TypedOptionItem.TitleOptionItem(
              uploadValueOne,
              callbackId,
              uploadingFormatOne?.let { TitleItem.DefaultTitleItem(it) }
                ?: TitleItem.DefaultTitleItem(""),
              uploadStateIndex.alternateTitle?.let { TitleItem.DefaultTitleItem(it) }
                ?: uploadingFormatOne?.let { TitleItem.DefaultTitleItem(it) }
                ?: TitleItem.DefaultTitleItem("")
            )
          }
        }
      }


      // Same construction as case 7, but the result must be an ExperienceTypeOptionItem.
      9 -> {
        val uploadStateIndex = p1 as UploadState
        val uploadingFormatOne = uploadStateIndex.title
        val uploadValueOne = uploadStateIndex.optionId

        val item = when (uploadStateIndex.formatType) {
          ChoicesFormat.ChoicesFormatType.ExperienceType -> {
            OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
              uploadValueOne,
              callbackId,
              uploadStateIndex
                .parameters
                ?.firstOrNull() ?: emptyMap()
            )
          }
          else -> {
            OptionItem.TypedOptionItem.TitleOptionItem(
              uploadValueOne,
              callbackId,
              uploadingFormatOne?.let { TitleItem.DefaultTitleItem(it) }
                ?: TitleItem.DefaultTitleItem(""),
              uploadStateIndex.alternateTitle?.let { TitleItem.DefaultTitleItem(it) }
                ?: uploadingFormatOne?.let { TitleItem.DefaultTitleItem(it) }
                ?: TitleItem.DefaultTitleItem("")
            )
          }
        }
        // Any formatType other than ExperienceType reaches this cast with a TitleOptionItem and
        // throws ClassCastException.
        item as OptionItem.TypedOptionItem.ExperienceTypeOptionItem
      }

      else ->{
        // Reached by a matcher below 0 or above 9, and builds the same item as case 7.
        val uploadStateIndex = p1 as UploadState
        val uploadingFormatOne = uploadStateIndex.title
        val uploadValueOne = uploadStateIndex.optionId

        val item = when (uploadStateIndex.formatType) {
          ChoicesFormat.ChoicesFormatType.ExperienceType -> {
            OptionItem.TypedOptionItem.ExperienceTypeOptionItem(
              uploadValueOne,
              callbackId,
              uploadStateIndex
                .parameters
                ?.firstOrNull() ?: emptyMap()
            )
          }
          else -> {
            OptionItem.TypedOptionItem.TitleOptionItem(
              uploadValueOne,
              callbackId,
              uploadingFormatOne?.let { TitleItem.DefaultTitleItem(it) }
                ?: TitleItem.DefaultTitleItem(""),
              uploadStateIndex.alternateTitle?.let { TitleItem.DefaultTitleItem(it) }
                ?: uploadingFormatOne?.let { TitleItem.DefaultTitleItem(it) }
                ?: TitleItem.DefaultTitleItem("")
            )
          }
        }
        // An ExperienceType formatType makes this cast fail with ClassCastException, so this
        // branch returns only titled items.
        item as OptionItem.TypedOptionItem.TitleOptionItem
      }
    }
  }
}
