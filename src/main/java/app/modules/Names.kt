// Bridge: Koin's Module under the name the module-declaration lambdas use.
@file:Suppress("unused")

package app.modules

/** org.koin.core.module.Module: the receiver of a `module { }` declaration lambda. */
typealias ActionContext = org.koin.core.module.Module
