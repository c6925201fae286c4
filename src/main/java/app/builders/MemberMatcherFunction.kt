package app.builders

import descriptors.CallableMember
import markers.MarkedType
import names.KnownNames
import resolve.DescriptorNames
import types.ResolvedType

/**
 * Function object keyed by matcher; the companion names the first four cases.
 */
class MemberMatcherFunction(val matcher: Int) :
  (Any) -> Any {
  companion object {
    val typeOf = MemberMatcherFunction(0)
    val returnType = MemberMatcherFunction(1)
    val isInstance = MemberMatcherFunction(2)
    val hasDeclaringName = MemberMatcherFunction(3)
  }

  override fun invoke(p1: Any): Any {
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
          it.name == KnownNames.targetName.path.shortName() && DescriptorNames.fullNameOf(it) == KnownNames.targetName
        } ?: false
      }

      else -> {
        (p1 as FunctionScope)
          .returns("java/util/${"Spliterator"}", arrayOf(
            ArgumentConstants.defaultQualifier,
            ArgumentConstants.defaultQualifier
          ))
        Unit
      }
    }
  }
}
