package app.client

/**
 * What the default-headers block (InstallBlockDispatcher's one-argument constructor, case 12) is
 * made with in the client set-up (b0.k2_2 case 1): the client's retry policy. It is not read.
 */
typealias HttpClientFactory = retry.RetryPolicy
