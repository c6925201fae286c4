/*
 * Maps raw page names to navigation targets and derives the site URL, brand prefix, client code
 * and user agent from the global AppConfig. setBrandConfig writes the brand, flavor, region and
 * country prefix into AppConfig. The other functions read those fields, so their results follow
 * the last setBrandConfig call.
 */
package app.navigation4

import java.util.Locale

fun parseNavigationTarget(raw: String, params: Map<String, String>): NavigationTarget {
    val target =
        when (raw.lowercase(Locale.ROOT)) {
            "registration" -> PageTarget.REGISTRATION
            "mybets" -> PageTarget.MY_BETS
            "deposit" -> PageTarget.DEPOSIT
            "biometricsetting" -> PageTarget.BIOMETRIC_SETTINGS
            else -> null
        }
    if (target != null) {
        return OpenNativeTarget(target, params)
    }
    // Any name that did not match falls through here, and the original unlowered text is kept.
    return UnknownTarget(raw)
}

fun baseUrl(): String = getSiteBaseUrl()

fun getSiteBaseUrl(): String {
    val brand = AppConfig.brand
    val flavor = AppConfig.flavor

    // The URL is chosen by brand first, then by build flavor. Both when expressions cover their
    // enums with no else branch, so adding an enum constant requires a new branch here.
    return when (brand) {
        Brand.KINGSTAR -> {
            when (flavor) {
                BuildFlavor.DEVELOPMENT -> "https://m-int.alpha-odds.example/"
                BuildFlavor.INTEGRATION -> "https://m-uat.alpha-odds.example/"
                BuildFlavor.TEST1 -> "https://m-test1.alpha-odds.example/"
                BuildFlavor.TEST2 -> "https://m-test2.alpha-odds.example/"
                BuildFlavor.TEST3 -> "https://m-test3.alpha-odds.example/"
                BuildFlavor.TEST4 -> "https://m-test4.alpha-odds.example/"
                BuildFlavor.TEST5 -> "https://m-test5.alpha-odds.example/"
                BuildFlavor.PRODUCTION -> "https://m.alpha-odds.example/"
            }
        }
        Brand.SUPERSPORT -> {
            when (flavor) {
                BuildFlavor.DEVELOPMENT -> "https://int.omega-odds.example/en-zm/"
                BuildFlavor.INTEGRATION -> "https://uat.omega-odds.example/en-zm/"
                BuildFlavor.TEST1 -> TODO()
                BuildFlavor.TEST2 -> TODO()
                BuildFlavor.TEST3 -> TODO()
                BuildFlavor.TEST4 -> TODO()
                BuildFlavor.TEST5 -> TODO()
                BuildFlavor.PRODUCTION -> "https://www.omega-odds.example/en-zm/"
            }
        }
        Brand.SUPERSPORT_SOUTH_AFRICA -> {
            when (flavor) {
                BuildFlavor.DEVELOPMENT -> "https://int.omega-odds.example/en-za"
                BuildFlavor.INTEGRATION -> "https://uat.omega-odds.example/en-za"
                BuildFlavor.TEST1 -> TODO()
                BuildFlavor.TEST2 -> TODO()
                BuildFlavor.TEST3 -> TODO()
                BuildFlavor.TEST4 -> TODO()
                BuildFlavor.TEST5 -> TODO()
                BuildFlavor.PRODUCTION -> "https://www.omega-odds.example/en-za"
            }
        }
    }
}

fun getBrandPrefix(): String = AppConfig.brand.code + AppConfig.region.code

/**
 * The client code is the brand prefix followed by a fixed suffix.
 */
fun getClientCode(): String {
    return getBrandPrefix() + "0105"
}

/**
 * Format is the brand appName, a space, "_App_Android/", then appVersion.
 */
fun getUserAgent(): String {
    val app = AppConfig.brand.appName
    val version = AppConfig.appVersion
    return "$app _App_Android/$version"
}

fun setBrandConfig(flavor: BuildFlavor, app: Brand) {
    // The region depends only on the brand: KINGSTAR maps to NIGERIA, SUPERSPORT to ZAMBIA, and
    // SUPERSPORT_SOUTH_AFRICA to SOUTH_AFRICA.
    val country =
        when (app) {
            Brand.KINGSTAR -> Region.NIGERIA
            Brand.SUPERSPORT -> Region.ZAMBIA
            Brand.SUPERSPORT_SOUTH_AFRICA -> Region.SOUTH_AFRICA
        }
    val country2XPrefix = app.countryPrefix
    // All four fields are set together, so later URL, prefix and user-agent reads see a matching
    // brand and region.
    AppConfig.flavor = flavor
    AppConfig.brand = app
    AppConfig.region = country
    AppConfig.countryPrefix = country2XPrefix
}
