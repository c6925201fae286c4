// Bridge: the minifier's names in package aw joined to Koin's instance factories and
// kotlinx.coroutines. aw.c_2.D / aw.c_2.G (reads of the app's own chat theme) are in aw/c_2.java.
@file:Suppress("unused", "FunctionName")

package aw

/** org.koin.core.instance.SingleInstanceFactory (a `single` definition's factory). */
typealias d_2<T> = org.koin.core.instance.SingleInstanceFactory<T>

/** org.koin.core.instance.FactoryInstanceFactory (a `factory` definition's factory). */
typealias a_2<T> = org.koin.core.instance.FactoryInstanceFactory<T>

/** The app's own theme of the chat screens (theme.currentTheme), as the options screen (qk) reads it. */
fun currentTheme(): theme.ScreenTheme = theme.currentTheme()
