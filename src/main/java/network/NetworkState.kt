package network

/** Whether the device has a usable network, as far as the client knows. */
enum class NetworkState { Unknown, Available, Lost }
