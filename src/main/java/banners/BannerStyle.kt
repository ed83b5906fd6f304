/*
 * The styles a banner can take; Positive is the only one.
 */
package banners

enum class BannerStyle { Positive }
