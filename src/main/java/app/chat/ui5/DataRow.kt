package app.chat.ui5

/**
 * A top-promotions item ready to show: app.config.WithDescription or app.config.WithoutDescription.
 */
abstract class DataRow
