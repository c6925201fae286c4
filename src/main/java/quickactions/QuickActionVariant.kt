/*
 * DEFAULT is the only layout value any section can hold.
 */
package quickactions

/** How a quick-actions section is laid out; QuickActions compares it by identity. */
enum class QuickActionVariant {
    DEFAULT,
}
