/*
 * Fetches settings by calling RemotePlaylistApi.fetchPlaylist with the configured brand prefix,
 * wrapped in NetworkExecutor.execute so the outcome comes back as a Result.
 */
package app.home

import api.RemotePlaylistApi
import domain.ApiConfig
import domain.SettingsService
import network.NetworkExecutor
import storage.PrefsLocalRepository

public class SettingsRepository(
  private val api: RemotePlaylistApi,
  prefs: PrefsLocalRepository,
  private val config: ApiConfig
) : SettingsService {

  public override suspend fun fetchSettings(): Result<Any?> {
    return NetworkExecutor.execute {
      api.fetchPlaylist("", config.getBrandPrefix())
    }
  }
}
