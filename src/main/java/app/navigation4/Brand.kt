/*
 * Holds the brands, regions and flavors as fixed enums, and one mutable process-wide object whose
 * settings start from the default brand. countryPrefix and localePreference are computed once,
 * when AppConfig is first touched, from the brand it holds at that moment.
 */
package app.navigation4

/** The brands the app is built for; [code] and [countryPrefix] go into client codes and URLs. */
enum class Brand(val code: String, val appName: String, val countryPrefix: String) {
    KINGSTAR("KS", "KingStar", "ng"),
    SUPERSPORT("SS", "SuperSportBet", "zm"),
    /**
     * Shares code "SS" and appName with SUPERSPORT, so only countryPrefix tells these two brands
     * apart.
     */
    SUPERSPORT_SOUTH_AFRICA("SS", "SuperSportBet", "za"),
    ;

    companion object {
        /** The SuperSportBet brands under the names the home start compares with. */
        @JvmField
        val SUPERSPORTBET: Brand = SUPERSPORT

        @JvmField
        val SUPERSPORTBET_SOUTH_AFRICA: Brand = SUPERSPORT_SOUTH_AFRICA
    }
}

/** The country a brand serves. */
enum class Region(val code: String) { NIGERIA("NG"), ZAMBIA("ZM"), SOUTH_AFRICA("ZA") }

/** The server environment the build talks to. */
enum class BuildFlavor { DEVELOPMENT, INTEGRATION, TEST1, TEST2, TEST3, TEST4, TEST5, PRODUCTION }

/** The brand configuration of this process, set once at start by setBrandConfig. */
object AppConfig {
    var flavor: BuildFlavor = BuildFlavor.PRODUCTION
    @JvmField
    var brand: Brand = Brand.SUPERSPORT_SOUTH_AFRICA
    var region: Region = Region.SOUTH_AFRICA
    /**
     * Evaluated once from the default brand, giving "za"; assigning brand later leaves it as it
     * was unless it is assigned too.
     */
    var countryPrefix: String = brand.countryPrefix
    var appVersion: String = ""

    /** The locale the site pages are asked for (the "locale-preference" cookie): "en-" and the brand's country. */
    @JvmField
    var localePreference: String = "en-" + brand.countryPrefix

    /** The build flavor under the name the home repository compares with [PRODUCTION]. */
    val environment: BuildFlavor get() = flavor
    /**
     * A constant equal to BuildFlavor.PRODUCTION, so environment == PRODUCTION holds only for
     * production builds.
     */
    val PRODUCTION: BuildFlavor = BuildFlavor.PRODUCTION

    /** The brand as the start reads it: ordinals 1 and 2 (the SuperSportBet brands) skip the home tabs at start. */
    val mode: Brand get() = brand

    /** The REST API root: the network module's setting (app.network.AppConfig.getApiUrl). */
    fun getApiUrl(): String = app.network.AppConfig.getApiUrl()

    /**
     * The qualified name sends the call to this package's top-level getBrandPrefix, not back to
     * this member.
     */
    fun getBrandPrefix(): String = app.navigation4.getBrandPrefix()

    /** The client code, sent as the "discrimination-id" header. */
    val clientCode: String get() = getClientCode()
}
