// The bodies of MemberMatcherFunction (MemberMatcherFunction.kt) that are copies of kotlin-reflect code, moved here unchanged: the
// predefined Java signature enhancements (predefinedEnhancementInfo.kt), which call
// SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder (FunctionScope:
// parameter, returns) with JavaTypeQualifiers constants (ArgumentConstants); cases 0 to 3 are kotlin-reflect's member matchers; SignatureEnhancementBuilder
// is package-private in kotlin-reflect. Left out of the build (left-out.txt).
package app.builders

import descriptors.CallableMember
import markers.MarkedType
import names.KnownNames
import resolve.DescriptorNames
import types.ResolvedType

/**
 * Branches on the receiver's matcher, and both what p1 must be and what comes back depend on it.
 * Matcher 0 gives the first parameter's type, 1 the return type, 2 and 3 a Boolean, and any other
 * value Unit, so a caller has to cast the result by matcher.
 */
private fun MemberMatcherFunction.invokeLibrary(p1: Any): Any {
    return when(matcher){
      // The non-null assertions throw NullPointerException when the member has no parameter or no
      // return type.
      0 -> {(p1 as CallableMember)
        .parameter()!!
        .type}
      1 -> (p1 as CallableMember)
        .returnType!!
      // Yields a Boolean, not Unit, so callers must treat the result by matcher.
      2 -> p1 is MarkedType
      3 -> {
        // true when the type's declaration has both the short and the full target name
        (p1 as ResolvedType).typeConstructor().declaration()?.let {
          // Both names must match: a declaration with the same short name under another full name
          // gives false, and a type with no declaration reaches the elvis and gives false too.
          it.name == KnownNames.targetName.path.shortName() && DescriptorNames.fullNameOf(it) == KnownNames.targetName
        } ?: false
      }

      else -> {
        (p1 as FunctionScope)
          .returns("java/util/${"Spliterator"}", arrayOf(
            ArgumentConstants.defaultQualifier,
            ArgumentConstants.defaultQualifier
          ))
        // Unit is given explicitly, since the value of the returns call is not what this branch
        // yields.
        Unit
      }
    }
}
