/*
 * Function object keyed by an integer matcher, with four shared instances for matchers 0 to 3;
 * invoking any instance throws UnsupportedOperationException.
 */
package app.builders


class MemberMatcherFunction(val matcher: Int) :
  (Any) -> Any {
  companion object {
    val typeOf = MemberMatcherFunction(0)
    val returnType = MemberMatcherFunction(1)
    val isInstance = MemberMatcherFunction(2)
    val hasDeclaringName = MemberMatcherFunction(3)
  }

  override fun invoke(p1: Any): Any {
    throw UnsupportedOperationException("MemberMatcherFunction case $matcher is library code (MemberMatcherFunction.library.kt)")
  }
}
