package app.host

/** The screen a gamification banner is shown over and reports its result to (the web bridge view model). */
interface BannerHost
