package domain

/** The API configuration the home repositories are built with: the network module's app.network.AppConfig. */
typealias ApiConfig = app.network.AppConfig
