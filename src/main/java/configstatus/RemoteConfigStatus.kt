package configstatus

// Written from SuspendableTask kind 27's call: the remote config's status; only ERROR is named (a failed Firebase fetch).
enum class RemoteConfigStatus { ERROR }
