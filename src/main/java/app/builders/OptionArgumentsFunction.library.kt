// The bodies of OptionArgumentsFunction (OptionArgumentsFunction.kt) that are copies of kotlin-reflect code, moved here unchanged: the
// predefined Java signature enhancements (predefinedEnhancementInfo.kt), which call
// SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder (FunctionScope:
// parameter, returns) with JavaTypeQualifiers constants (ArgumentConstants); cases 0 to 6 (the chat option items of cases 7 and up stay in the class); SignatureEnhancementBuilder
// is package-private in kotlin-reflect. Left out of the build (left-out.txt).
package app.builders


/**
 * Every numbered matcher casts p1 to FunctionScope, makes one call with the receiver's callbackId,
 * then yields Unit. Any other matcher yields Unit without casting, so there p1 can be of any type
 * and nothing throws.
 */
private fun OptionArgumentsFunction.invokeLibrary(p1: Any): Any {
    return when(matcher) {
      0 -> {
        (p1 as FunctionScope).returns(callbackId, arrayOf(ArgumentConstants.defaultQualifier))
        Unit
      }

      // Cases 1 and 2 use the same two default qualifiers, case 1 for the return and case 2 for a
      // parameter.
      1 -> {
        (p1 as FunctionScope).returns(callbackId, arrayOf(ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier))
        Unit
      }

      2 -> {
        (p1 as FunctionScope).parameter(callbackId, arrayOf(ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier))
        Unit
      }

      3 -> {
        (p1 as FunctionScope).parameter(callbackId, arrayOf(ArgumentConstants.defaultQualifier))
        Unit
      }

      // Case 4 is identical to case 3, and case 6 to case 5, so only matcher tells each pair
      // apart.
      4 -> {
        (p1 as FunctionScope).parameter(callbackId, arrayOf(ArgumentConstants.defaultQualifier))
        Unit
      }

      // Case 5 repeats case 0's single-qualifier return.
      5 -> {
        (p1 as FunctionScope).returns(callbackId, arrayOf(ArgumentConstants.defaultQualifier))
        Unit
      }

      6 -> {
        (p1 as FunctionScope).returns(callbackId, arrayOf(ArgumentConstants.defaultQualifier))
        Unit
      }

      // Cases 7 and 8 return whichever item type matches formatType without casting it.
      else -> Unit
    }
}
