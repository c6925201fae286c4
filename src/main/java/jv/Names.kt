// Bridge: minified package `jv`. jv.f_2 is R8's horizontal class merge around Moshi.Builder: the
// merged class takes the class id as its constructor argument, and id 1 is Moshi.Builder (the only
// id the app builds).
@file:Suppress("unused", "FunctionName")

package jv

import com.squareup.moshi.Moshi

/** new jv.f_2(1): Moshi.Builder() */
fun f_2(classId: Int): Moshi.Builder {
    // Any other id throws IllegalArgumentException at once, e.g. f_2(2).
    require(classId == 1) { "jv.f_2: class id $classId is not Moshi.Builder" }
    // Each call returns a fresh, empty builder, so adapters added to one never reach another.
    return Moshi.Builder()
}
