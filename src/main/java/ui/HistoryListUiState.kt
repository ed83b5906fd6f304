package ui

typealias HistoryListUiState = uistate.HistoryListUiState
