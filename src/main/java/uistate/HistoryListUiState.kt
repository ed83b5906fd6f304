package uistate

import toolbar.ToolbarIcon

/**
 * The toolbar of a list or status screen: its title, the navigation icon before it, an action icon after it,
 * a subtitle and a message under it.
 */
data class HistoryListUiState(
    val title: String,
    val navigationIcon: ToolbarIcon? = null,
    val actionIcon: ToolbarIcon? = null,
    val subtitle: String? = null,
    val message: String? = null,
)
