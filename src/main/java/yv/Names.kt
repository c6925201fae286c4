// Bridge: minified names in package `yv` joined to Koin core definitions (org.koin.core.definition).
@file:Suppress("unused", "ClassName")

package yv

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition

/** BeanDefinition(scopeQualifier, primaryType, qualifier, definition, kind[, secondaryTypes]); erased
 * to Any? as in the decompiled callers. */
typealias a_2 = BeanDefinition<Any?>
/** Kind (Singleton, Factory, Scoped) */
typealias b_2 = Kind
/** KoinDefinition(module, factory) */
typealias c_2 = KoinDefinition<Any?>
