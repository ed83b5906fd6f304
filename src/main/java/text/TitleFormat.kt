package text

/** A screen title as the toolbar shows it: starting with a capital letter. */
fun formatTitle(title: String): String = title.replaceFirstChar { it.titlecase() }
