/*
 * Maps the configured region to its dialling code and local number length; the when has no else
 * branch, so each Region value needs a case here.
 */
package app.phone

import app.navigation4.AppConfig
import app.navigation4.Region

/** The phone number shape of a country: its dialling code and the length of the local number. */
data class PhoneFormat(val countryCode: String, val localLength: Int) {
    companion object {
        /** The format of the brand's region (AppConfig.region). */
        fun current(): PhoneFormat = when (AppConfig.region) {
            Region.NIGERIA -> PhoneFormat("234", 10)
            Region.ZAMBIA -> PhoneFormat("260", 9)
            Region.SOUTH_AFRICA -> PhoneFormat("27", 9)
        }
    }
}
