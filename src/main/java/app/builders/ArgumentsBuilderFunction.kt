/*
 * Function object holding a name and case index; every invocation throws
 * UnsupportedOperationException naming the case.
 */
package app.builders


class ArgumentsBuilderFunction(val name: String, val caseIndex: Int) :
  (Any) -> Any {
  override fun invoke(p1: Any): Any {
    throw UnsupportedOperationException("ArgumentsBuilderFunction case $caseIndex is library code (ArgumentsBuilderFunction.library.kt)")
  }
}
