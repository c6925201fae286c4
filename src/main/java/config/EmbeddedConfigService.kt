package config

import client.Configuration

/** Serves the embedded (deployment) configuration of the client's [configuration]. */
class EmbeddedConfigService(val configuration: Configuration)
