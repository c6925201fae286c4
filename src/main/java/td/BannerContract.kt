package td

/** The gamification banner as the web bridge holds it (GamificationBannerViewModel). */
interface BannerContract
