package app.builders

import android.support.v4.media.session.a_2
import app.async2.AsyncLoginTask
import bearer.BearerConfig
import io.ktor.client.plugins.auth.AuthConfig

/**
 * Function object keyed by matcher that registers signatures involving two names, or configures
 * authentication in cases 6 and above.
 */
class PairArgumentsBuilderFunction(
  val name: String,
  val otherName: String,
  val matcher: Int
) : (Any) -> Any {
  override fun invoke(p1: Any): Any {
    // Each case casts p1 itself, so the expected input type depends on matcher: FunctionScope for
    // 0 to 5, BearerConfig for 6, AuthConfig otherwise.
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

      // The token loader is built from the two names, with null and zero as its remaining
      // arguments.
      6 -> {
        (p1 as BearerConfig)
            .tokenLoader = AsyncLoginTask(name, otherName, null, 0)
      }

      else -> {
        // installs a bearer provider configured by case 6 of this function
        a_2.o(p1 as AuthConfig, PairArgumentsBuilderFunction(name, otherName, 6))
      }
    }
    // Every branch yields Unit, including the authentication branches.
    return Unit
  }
}
