// The gamification banner's contract and result (package td) under the names the web bridge imports.
package app.banner

/**
 * A pure alias: BannerContract and td.BannerContract name the same type, and the same holds for
 * BannerResult below.
 */
typealias BannerContract = td.BannerContract

typealias BannerResult = td.BannerResult
