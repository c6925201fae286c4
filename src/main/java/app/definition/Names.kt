// Bridge: readable names in package `app.definition` joined to Koin's definition classes.
@file:Suppress("unused")

package app.definition

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition

/** BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind[, secondaryTypes]). */
typealias Definition = BeanDefinition<Any?>

/** Kind (Singleton, Factory, Scoped). */
typealias DefinitionKind = Kind

/** KoinDefinition(module, factory): the handle `single { }` returns, which `bind` extends. */
typealias DefinitionHandle = KoinDefinition<Any?>
