// The gamification banner's contract (td.BannerContract) under the name app.navigation3.NavigatorWrapper imports.
package app.callbacks2

/**
 * BannerContract and td.BannerContract are one type and can be used interchangeably.
 */
typealias BannerContract = td.BannerContract
