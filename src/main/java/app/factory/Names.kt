// Bridge: Koin's `single` instance factory under the name the module code uses.
@file:Suppress("unused")

package app.factory

/** org.koin.core.instance.SingleInstanceFactory(beanDefinition): a `single` definition's factory. */
typealias SingleFactory = org.koin.core.instance.SingleInstanceFactory<Any?>
