/*
 * Function object built from two names and a case index. Cases 0 to 5 throw. Case 6 assigns a
 * BearerConfig's tokenLoader an AsyncLoginTask built from both names. Any other case passes an
 * AuthConfig and a new case-6 instance to a_2.o. Cases that do not throw return Unit.
 */
package app.builders

import android.support.v4.media.session.a_2
import app.async2.AsyncLoginTask
import bearer.BearerConfig
import bearer.tokenLoader
import io.ktor.client.plugins.auth.AuthConfig

class PairArgumentsBuilderFunction(
  val name: String,
  val otherName: String,
  val matcher: Int
) : (Any) -> Any {
  override fun invoke(p1: Any): Any {
    when(matcher){
      in 0..5 -> throw UnsupportedOperationException("PairArgumentsBuilderFunction case $matcher is library code (PairArgumentsBuilderFunction.library.kt)")

      6 -> {
        (p1 as BearerConfig)
            .tokenLoader = AsyncLoginTask(name, otherName, null, 0)
      }

      else -> {
        // installs a bearer provider configured by case 6 of this function
        a_2.o(p1 as AuthConfig, PairArgumentsBuilderFunction(name, otherName, 6))
      }
    }
    return Unit
  }
}
