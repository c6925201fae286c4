package core

/** The messaging client under the name SalesforceChatManager uses. */
typealias CoreClient = client.CoreClient
