// Bridge: Koin's `bind` DSL (org.koin.dsl.DefinitionBindingKt) under the name the module code uses.
@file:Suppress("unused", "UNCHECKED_CAST")

package app.dsl

import org.koin.core.definition.KoinDefinition
import org.koin.dsl.bind
import kotlin.reflect.KClass

/** org.koin.dsl.DefinitionBindingKt: `definition bind Type::class` adds Type as a secondary type. */
object Bindings {
    /**
     * The unchecked casts only drop the star projections so that Koin's generic bind accepts the
     * arguments; whatever bind returns is handed back as KoinDefinition<*>.
     */
    @JvmStatic
    fun bind(definition: KoinDefinition<*>, clazz: KClass<*>): KoinDefinition<*> =
        (definition as KoinDefinition<Any>).bind(clazz as KClass<Any>)
}
