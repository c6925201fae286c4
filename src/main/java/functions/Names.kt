// Bridge: the minifier's names in package `functions` joined to Kotlin's function types
// (kotlin.jvm.functions.FunctionN). Java callers use the real FunctionN directly.
package functions

/**
 * Action here is the function type itself, while function.Action is an interface extending it, so
 * every function.Action is a functions.Action but not the reverse.
 */
typealias Action = () -> Any?
typealias ValueCallback2 = (Any?) -> Any?
typealias Function2 = (Any?, Any?) -> Any?
typealias TriFunction = (Any?, Any?, Any?) -> Any?
typealias UnaryFunction = (Any) -> Unit
/**
 * Callback must return Unit, while Consumer and ValueCallback2 are one and the same type returning
 * Any?; typealiases add no type, so values pass freely between the two Any? names.
 */
typealias Callback = (Any?) -> Unit
typealias Consumer = (Any?) -> Any?
typealias BiConsumer = (Any?, Any?) -> Any?
typealias EffectBlock = suspend kotlinx.coroutines.CoroutineScope.() -> Unit

/**
 * kotlin.jvm.functions.Function8; its Java implementer types the last argument Serializable,
 * so this stays an interface with that type argument.
 */
interface EightArgFunction :
    kotlin.jvm.functions.Function8<Any?, Any?, Any?, Any?, Any?, Any?, Any?, java.io.Serializable?, Any?>

/** kotlin.jvm.functions.Function3, as a Java suspend lambda of arity 3 implements it (ResultMapLambda). */
interface ComposableLambda : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>
