package banners

import sections.Html5WebsiteSectionModel

/**
 * A banner of the pickup sheet: its section and its style.
 */
class Banner(val section: Html5WebsiteSectionModel, val style: BannerStyle)
