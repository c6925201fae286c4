package sdk

/**
 * The feature-flag SDK's settings of one campaign, as app.vwo.events.CampaignParamMap reads them:
 * its [campaignKey], [campaignName] and [campaignVersion], and its [flags] (FLAG_TESTING makes the
 * key the campaign's reported name; otherwise it is name_version).
 */
data class CampaignSettings(
    val campaignKey: String?,
    val campaignName: String?,
    val campaignVersion: Int,
    val flags: String = "",
)
