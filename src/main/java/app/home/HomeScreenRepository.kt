/*
 * Loads jackpot and home screen data through RemoteUserApi, running each call inside
 * NetworkExecutor.execute so the outcome comes back as a Result. Base URLs are read from remote
 * config, with a built-in default. For the home screen, production returns the network result as
 * is, while other environments fall back to banner data decoded from remote config when the call
 * fails.
 */
package app.home

import api.RemoteUserApi
import domain.ApiConfig
import domain.HomeScreenService
import app.navigation4.AppConfig
import kotlinx.serialization.json.Json
import logging.Timer
import network.NetworkExecutor
import app.chat.RemoteConfigService
import app.priratro.component.BannerState

public class HomeScreenRepository(
  private val api: RemoteUserApi,
  config: ApiConfig
) : HomeScreenService {

  public override suspend fun fetchJackpotData(): Result<Any?> {
    return NetworkExecutor.execute {
      // The remote config value, or the default when none is set, is passed to fetchUser as its
      // only argument.
      val firebaseString = RemoteConfigService.getFirebaseString(
        "jackpot_base_url",
        "https://jackpot-api.example"
      )
      api.fetchUser(firebaseString)
    }
  }

  public override suspend fun fetchHomeScreen(): Result<BannerState> {
    // Production gets no fallback, so a failure reaches the caller unchanged.
    return if (AppConfig.environment == AppConfig.PRODUCTION) {
      NetworkExecutor.execute {
        val baseUrl = RemoteConfigService.getFirebaseString(
          "worker_base_url",
          "https://app-worker.example"
        )
        api.updateUser(baseUrl, "home-secondary")
      }
    } else {
      try {
        NetworkExecutor.execute {
          val baseUrl = RemoteConfigService.getFirebaseString(
            "worker_base_url",
            "https://app-worker.example"
          )
          api.updateUser(baseUrl, "home-secondary")
        }.also {
          if (it.isFailure) {
            Timer.log(
              "Error fetching screen data from API: ${it.exceptionOrNull()}",
              6,
              null,
              null
            )
            // Outside production, fall back to the screen data kept in remote config
            return Result.success(
              Json { ignoreUnknownKeys = true }.decodeFromString(
                deserializer = BannerState.Companion.serializer(),
                string = RemoteConfigService
                  .getFirebaseString(
                    "home_screen_data",
                    ""
                  )
                  .trimIndent()
              )
            )
          }
          // Because also is inline, this returns from fetchHomeScreen itself and hands back the
          // successful network result.
          return it
        }
      } catch (err: Exception) {
        // Errors thrown inside the try, such as a JSON decoding error in the fallback, become a
        // failed Result here.
        Result.failure(err)
      }
    }
  }
}
