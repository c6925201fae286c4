package app.network

// Written from app/database4/SwitchLambda kind 3 (the network Koin module, ProviderLambda 24): the module's network settings; that they hold the API host (AppConfig) is a plain guess.
class NetworkConfig(val baseUrl: String)
