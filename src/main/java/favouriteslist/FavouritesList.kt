/*
 * Draws the favourites list as a lazy column over the view model's list items, observed as state
 * so the rows follow every new list. Tapping a favourite row reports its position to
 * onItemClicked, while the row's button calls the stored action with the row itself. The
 * add-custom row is a single clickable text that runs its own callback.
 */
package favouriteslist

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListViewModel
import com.haulmont.sherlock.mobile.client.cabssmart.R

/**
 * The rows of the view model's list: tapping a row opens it, its button runs the row's action.
 */
@Composable
fun FavouritesList(viewModel: FavouritesListViewModel) {
    val items by viewModel.listItems.observeAsState(emptyList())
    LazyColumn {
        // The position is the index in the list as last emitted, and onItemClicked receives
        // exactly that index.
        itemsIndexed(items) { position, item ->
            when (item) {
                is FavouriteItem -> FavouriteRow(item) { viewModel.onItemClicked(position) }
                is AddCustomFavouriteItem -> Text(
                    item.description,
                    Modifier.fillMaxWidth().clickable(onClick = item.onClick).padding(16.dp),
                    maxLines = item.maxLines,
                )
            }
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun FavouriteRow(item: FavouriteItem, onClick: () -> Unit) {
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // The drawable is converted to a bitmap once per image rather than on every recomposition.
        // A row with no image gets no leading space.
        item.image?.let { image ->
            Image(remember(image) { image.toBitmap().asImageBitmap() }, null, Modifier.padding(end = 16.dp))
        }
        Column(Modifier.weight(1f)) {
            Text(item.title)
            Text(item.description)
        }
        // The stored action has an unknown argument type and is cast here to take a FavouriteItem,
        // which matches the delete and add callbacks in this package.
        TextButton(onClick = { (item.onDeleteClicked as (FavouriteItem) -> Unit)(item) }) {
            // A saved favourite offers delete, and an unset home or work offers add.
            Text(stringResource(if (item.isSet) R.string.generic_delete else R.string.favourite_add))
        }
    }
}
