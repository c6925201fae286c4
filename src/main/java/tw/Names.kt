// Bridge: minified package `tw` is Retrofit's Moshi converter (com.squareup.retrofit2:converter-moshi).
// a_2 = retrofit2.converter.moshi.MoshiConverterFactory, c = create(Moshi). The artifact is served
// but not on the build's class path yet (FOR THE LEAD: add converter-moshi 2.11.0 to pom.xml), so
// the factory is looked up at run time, as rest.RestServiceGraph does for the Gson converter.
@file:Suppress("unused", "ClassName")

package tw

import com.squareup.moshi.Moshi
import retrofit2.Converter

/**
 * The factory is found by reflection on each call of c. A missing converter class throws
 * ClassNotFoundException only then, and an exception thrown inside create arrives wrapped in
 * InvocationTargetException. invoke gets a null receiver because create is static.
 */
object a_2 {
    /** MoshiConverterFactory.create(moshi) */
    @JvmStatic
    fun c(moshi: Moshi): Converter.Factory =
        Class.forName("retrofit2.converter.moshi.MoshiConverterFactory")
            .getMethod("create", Moshi::class.java)
            .invoke(null, moshi) as Converter.Factory
}
