// The bodies of PairArgumentsBuilderFunction (PairArgumentsBuilderFunction.kt) that are copies of kotlin-reflect code, moved here unchanged: the
// predefined Java signature enhancements (predefinedEnhancementInfo.kt), which call
// SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder (FunctionScope:
// parameter, returns) with JavaTypeQualifiers constants (ArgumentConstants); cases 0 to 5 (the bearer auth of case 6 and up stays in the class); SignatureEnhancementBuilder
// is package-private in kotlin-reflect. Left out of the build (left-out.txt).
package app.builders


/**
 * Uses two names from the receiver. name takes a one-qualifier parameter and, in cases 0 to 3, the
 * return. otherName carries the longer qualifier array, as a parameter in cases 0 to 3 and as the
 * return in cases 4 and 5.
 */
private fun PairArgumentsBuilderFunction.invokeLibrary(p1: Any): Any {
    // The when is a statement with no else, so a matcher outside 0 to 5 makes no call and never
    // casts p1, and the function still returns Unit.
    when(matcher){
      0 -> {
        val scope = p1 as FunctionScope
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(
            otherName, arrayOf(
              ArgumentConstants.defaultQualifier,
              ArgumentConstants.defaultQualifier,
              ArgumentConstants.resultQualifier,
              ArgumentConstants.resultQualifier
          ))
        // The return reuses the first name, not otherName, with the result qualifier passed
        // unwrapped.
        scope.returns(name, ArgumentConstants.resultQualifier)
      }
      // Case 1 keeps case 0's shape but uses only default qualifiers, three of them for otherName,
      // and it wraps the return qualifier in an array.
      1 -> {
        val scope = p1 as FunctionScope
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(
            otherName, arrayOf(
              ArgumentConstants.defaultQualifier,
              ArgumentConstants.defaultQualifier,
              ArgumentConstants.defaultQualifier
          ))
        scope.returns(
            name, arrayOf(
              ArgumentConstants.defaultQualifier))
      }
      // Case 2 differs from case 0 only in the third otherName qualifier, which is secondary
      // instead of result.
      2 -> {
        val scope = p1 as FunctionScope
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        scope.parameter(
            otherName, arrayOf(
              ArgumentConstants.defaultQualifier,
              ArgumentConstants.defaultQualifier,
              ArgumentConstants.secondaryQualifier,
              ArgumentConstants.resultQualifier
          ))
        scope.returns(name, ArgumentConstants.resultQualifier)
      }
      // Case 3 is the only one with three parameter calls, and its otherName array repeats the
      // secondary qualifier.
      3 -> {
        val scope = p1 as FunctionScope
        scope.parameter(name, arrayOf(ArgumentConstants.defaultQualifier))
        // The first name is registered twice, once with the default and once with the secondary
        // qualifier.
        scope.parameter(name, arrayOf(ArgumentConstants.secondaryQualifier))
        scope.parameter(
            otherName, arrayOf(
              ArgumentConstants.defaultQualifier,
              ArgumentConstants.secondaryQualifier,
              ArgumentConstants.secondaryQualifier,
              ArgumentConstants.resultQualifier
            )
          )
        scope.returns(name, ArgumentConstants.resultQualifier)
      }
      // Cases 4 and 5 give otherName the same default-then-secondary return and differ only in
      // name's single qualifier: secondary here and result in case 5.
      4 -> {
        val scope = p1 as FunctionScope
        scope.parameter(name, arrayOf(ArgumentConstants.secondaryQualifier))
        scope.returns(
            otherName, arrayOf(
              ArgumentConstants.defaultQualifier,
              ArgumentConstants.secondaryQualifier
            )
          )
      }

      5 -> {
        val scope = p1 as FunctionScope
        scope.parameter(name, arrayOf(ArgumentConstants.resultQualifier))
        scope.returns(otherName, arrayOf(
              ArgumentConstants.defaultQualifier,
              ArgumentConstants.secondaryQualifier
            ))
      }
    }
    return Unit
}
