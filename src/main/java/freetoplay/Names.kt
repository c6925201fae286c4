package freetoplay

/** The free-to-play (gamification banner) eligibility: td.BannerResult. */
typealias Eligibility = td.BannerResult
