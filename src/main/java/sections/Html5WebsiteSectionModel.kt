package sections

/**
 * A section with a title, a description and an action icon; tapping the section runs onClick.
 */
class Html5WebsiteSectionModel(
    val title: String,
    val description: String,
    val action: SectionActionIcon,
    val onClick: () -> Unit,
)
