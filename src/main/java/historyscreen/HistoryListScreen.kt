/*
 * Lays out the history from HistoryListViewModel. The toolbar comes from uiState, the tabs from
 * pages, and the trips from the current page's loaded list. A tab tap calls openPage, which sets
 * the page, loads it if needed and attaches its callback. A trip tap calls that callback, which
 * stays null until onResumed attaches the listener.
 */
package historyscreen

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.belronex.passengerapp.presentation.base.BaseViewModel.Companion.SCREEN_LOADING
import historylist.HistoryListViewModel

/** The history: the toolbar, a tab for each page, and the shown page's trips. */
@Composable
fun HistoryListScreen(viewModel: HistoryListViewModel) {
    // A null uiState gives an empty title and no navigation icon.
    val uiState = viewModel.uiState.observeAsState().value
    val pages = viewModel.pages.observeAsState().value.orEmpty()
    Column {
        TopAppBar(
            title = { Text(uiState?.title.orEmpty()) },
            navigationIcon = uiState?.navigationIcon?.let { icon ->
                { IconButton(onClick = icon.onClick) { Icon(painterResource(icon.icon), contentDescription = null) } }
            },
        )
        // currentPage is Compose state in the view model, so changing it recomposes both the tabs
        // and the list.
        TabRow(selectedTabIndex = viewModel.currentPage) {
            pages.forEachIndexed { index, page ->
                Tab(viewModel.currentPage == index, onClick = { viewModel.openPage(index) }, text = { Text(page.title) })
            }
        }
        // While loading the page shows no trips.
        if (viewModel.screenState.observeAsState().value != SCREEN_LOADING) {
            // A page that is not loaded yet has no data and shows an empty column. An index past
            // the last page gives no list instead of throwing.
            val list = pages.getOrNull(viewModel.currentPage)?.data
            LazyColumn {
                // A tap does nothing while the list's callback is null.
                items(list?.trips.orEmpty()) { trip ->
                    Text(
                        "${trip.pickup} – ${trip.destination}",
                        Modifier.fillMaxWidth().clickable { list?.callback?.invoke(trip) }.padding(16.dp),
                    )
                }
            }
        }
    }
}
