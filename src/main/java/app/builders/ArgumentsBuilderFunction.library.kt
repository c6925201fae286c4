// The bodies of ArgumentsBuilderFunction (ArgumentsBuilderFunction.kt) that are copies of kotlin-reflect code, moved here unchanged: the
// predefined Java signature enhancements (predefinedEnhancementInfo.kt), which call
// SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder (FunctionScope:
// parameter, returns) with JavaTypeQualifiers constants (ArgumentConstants); SignatureEnhancementBuilder
// is package-private in kotlin-reflect. Left out of the build (left-out.txt).
package app.builders

import primitives.PrimitiveType

/**
 * Reads the receiver's caseIndex and name, makes the scope calls that case lists, and returns
 * Unit. Every call in a case reuses the same name, so cases differ only in how many parameter and
 * returns calls they make, in what order, and with which qualifier arrays. For example, cases 1,
 * 2, 5 and 6 all make one parameter call with a one-element array.
 */
private fun ArgumentsBuilderFunction.invokeLibrary(p1: Any): Any {
    // The cast runs before the switch, so any input that is not a FunctionScope throws
    // ClassCastException whatever caseIndex is.
    val scope = p1 as FunctionScope

    // Several cases are identical in effect, such as 1, 2, 5 and 6, or 3, 4 and 7 to 10, so the
    // index alone, not the output, tells them apart.
    when(caseIndex){
      // Case 0 makes a single parameter call whose array holds two default qualifiers. It differs
      // from case 27, which makes two one-element calls, only in how the qualifiers are split
      // across calls.
      0 -> scope
        .parameter(name, arrayOf(ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier))
      1 -> scope
        .parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
      2 -> scope
        .parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
      // Cases 3, 4 and 7 to 10 make no parameter call at all, only a return with one default
      // qualifier.
      3 -> scope
        .returns(name, arrayOf(ArgumentConstants.defaultQualifier))
      4 -> scope
        .returns(name, arrayOf(ArgumentConstants.defaultQualifier))
      5 -> scope
        .parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
      6 -> scope
        .parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
      7-> scope
        .returns(name, arrayOf(ArgumentConstants.defaultQualifier))
      8-> scope
        .returns(name, arrayOf(ArgumentConstants.defaultQualifier))
      9->scope
        .returns(name, arrayOf(ArgumentConstants.defaultQualifier))
      10->scope
        .returns(name, arrayOf(ArgumentConstants.defaultQualifier))

      // Case 11 packs three default qualifiers into one parameter call, and case 15 does the same
      // with four.
      11 -> {
        scope
          .parameter(name, arrayOf(ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier))
      }
      // Cases 12, 13, 16 and 18 register two single-qualifier parameters and then a
      // result-qualified return, in that order.
      12 -> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        // Unlike most cases, resultQualifier is passed directly here rather than wrapped in an
        // array.
        scope.returns(name, ArgumentConstants.resultQualifier)
      }

      13-> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.returns(name, ArgumentConstants.resultQualifier)
      }
      // Case 14 is case 24 with one more single-qualifier parameter call before the boolean
      // return.
      14-> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        // Three parameters followed by a primitive boolean return rather than a named return.
        scope.returnsPrimitive(PrimitiveType.BOOLEAN)
      }

      15 -> {
        scope
          .parameter(name, arrayOf(ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier))
      }

      16-> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.returns(name, ArgumentConstants.resultQualifier)
      }

      // Cases 17 and 24 both pass two default qualifiers before the boolean return, but 17 does it
      // in one parameter call and 24 in two.
      17-> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier))
        scope.returnsPrimitive(PrimitiveType.BOOLEAN)
      }

      18-> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.returns(name, ArgumentConstants.resultQualifier)
      }

      // Returns combine the default and the secondary qualifier, in that order.
      19-> scope
        .returns(name, arrayOf(ArgumentConstants.defaultQualifier, ArgumentConstants.secondaryQualifier))

      20-> scope
        .returns(name, arrayOf(ArgumentConstants.secondaryQualifier))

      // Case 21 is the parameter counterpart of case 19, with the same default-then-secondary
      // order.
      21-> scope
        .parameter(name, arrayOf(ArgumentConstants.defaultQualifier, ArgumentConstants.secondaryQualifier))

      // Case 22 wraps resultQualifier in an array, unlike cases 12, 13, 16 and 18, which pass it
      // bare.
      22-> scope
        .returns(name, arrayOf(ArgumentConstants.resultQualifier))

      23-> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.returnsPrimitive(PrimitiveType.BOOLEAN)
      }

      24-> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.returnsPrimitive(PrimitiveType.BOOLEAN)
      }

      25->
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))

      // Case 26 is the returns counterpart of case 0: one call with two default qualifiers.
      26-> {
        scope
          .returns(name, arrayOf(ArgumentConstants.defaultQualifier, ArgumentConstants.defaultQualifier))

      }

      // Case 27 makes two parameter calls and no returns call, so nothing in this case touches the
      // return.
      27-> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
      }

      // Case 28 makes one parameter call followed by one array-wrapped return.
      28-> {
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.returns(name, arrayOf(ArgumentConstants.defaultQualifier))
      }

      else -> {
        // Any caseIndex above 28 or below 0 lands here, for example 29 or -1. It makes two
        // single-qualifier parameter calls, then a return with a default qualifier in an array,
        // where cases 12, 13, 16 and 18 pass resultQualifier bare.
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(name, arrayOf((ArgumentConstants.defaultQualifier)))
        scope.returns(name, arrayOf(ArgumentConstants.defaultQualifier))
      }
    }
    // The result of the scope calls is discarded; the function always yields Unit.
    return Unit
}
