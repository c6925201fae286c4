// Bridge: the navigation events' id source under the name SharedState's WebView bodies call it by.
package ids

/**
 * A pure alias: IdGenerator and util.StateUtils are one type and interchangeable.
 */
typealias IdGenerator = util.StateUtils
