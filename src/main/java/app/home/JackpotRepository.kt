/*
 * Forwards jackpot lookups by id and worker data requests to RemoteTrackApi, wrapping each call in
 * NetworkExecutor.execute so every outcome comes back as a Result.
 */
package app.home

import api.RemoteTrackApi
import domain.ApiConfig
import domain.JackpotService
import network.NetworkExecutor

public class JackpotRepository(
  private val api: RemoteTrackApi,
  private val config: ApiConfig
) : JackpotService {

  public override suspend fun fetchJackpot(
    id: String,
  ): Result<Any?> {
    return NetworkExecutor.execute {
      api.fetchJackpot(id)
    }
  }

  public override suspend fun fetchWorkerData(): Result<Any?> {
    return NetworkExecutor.execute {
      api.fetchWorkerData()
    }
  }
}
