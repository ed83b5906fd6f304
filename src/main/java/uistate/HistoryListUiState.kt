package uistate

import toolbar.ToolbarIcon

/**
 * The top of a list or status screen: its title and the icons beside it.
 */
data class HistoryListUiState(
    val title: String,
    val navigationIcon: ToolbarIcon? = null,
    val actionIcon: ToolbarIcon? = null,
    val subtitle: String? = null,
    val emptyText: String? = null,
)
