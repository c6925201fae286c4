// Moved unchanged from Route.kt: toString's kind 3, a copy of Ktor's HeaderValueWithParameters.toString, which
// reaches its private needQuotes (ym.k_2.a). left-out.txt lists this file.
package app.main

import ym.a
import ym.b

private fun Route.headerValueString(): String {
        // Only kind 3 has a branch. Every other kind falls out of the when to the throw below, so
        // the function never returns null.
        when (kind) {
            3 -> {
                val content = content as String
                val params = parameters as List<ym.j>
                return if (params.isNotEmpty()) {
                    // Each parameter adds "; " and "=", which is 3 extra characters. For example,
                    // content of length 9 and one parameter with a 7-character name and
                    // 5-character value gives 9 + 7 + 5 + 3 = 24.
                    val builder = StringBuilder(content.length + params.sumOf {
                        it.a.length + it.b.length + 3
                    })
                    builder.append(content)
                    for (param in params) {
                        builder.append("; ")
                        builder.append(param.a)
                        builder.append("=")
                        val value = param.b
                        // Each parameter value is tested with ym.k_2.a; when it passes, the text
                        // ym.k_2.b returns is appended instead. The capacity is sized from raw
                        // values, so the builder may grow past it.
                        if (ym.k_2.a(value)) {
                            builder.append(ym.k_2.b(value))
                        } else {
                            builder.append(value)
                        }
                    }
                    builder.toString()
                } else content
            }

        }
        // For kind 7 the message reads "Route kind 7".
        throw IllegalArgumentException("Route kind $kind")
}
