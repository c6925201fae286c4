package users

/** The user a feature-flag decision is made for (app.vwo.events.CampaignParamMap sends its [userId]). */
class UserContext(@JvmField val userId: String?)
