/*
 * Declares the home screen's two suspend fetches: jackpot data comes back untyped as Any?, banners
 * as BannerState.
 */
package domain

import app.priratro.component.BannerState

/** The home screen's server data (app.home.HomeScreenRepository); failures come back inside the Result. */
interface HomeScreenService {
    suspend fun fetchJackpotData(): Result<Any?>

    suspend fun fetchHomeScreen(): Result<BannerState>
}
