package app.model

import kotlinx.serialization.Serializable

/**
 * The answer of RemoteUserApi.fetchUser: the jackpot data HomeScreenRepository.fetchJackpotData
 * reads from the jackpot API (remote config jackpot_base_url). No caller reads a field of it, so
 * it holds none.
 */
@Serializable
class UserDto
