package favouriteslist

import android.graphics.drawable.Drawable
import androidx.compose.ui.text.AnnotatedString

/** A row of the favourites list. */
sealed class FavouritesListItem {
    abstract val id: String?
}

/** A favourite, or an unset home or work; its action deletes a saved one or adds a missing one. */
data class FavouriteItem(
    override val id: String?,
    val title: String,
    val description: String,
    val image: Drawable?,
    val isSet: Boolean,
    val onDeleteClicked: Function1<*, Unit>,
) : FavouritesListItem()

/** The last row, which adds a custom favourite. */
data class AddCustomFavouriteItem(
    val description: AnnotatedString,
    val onClick: AddCustomFavouriteCallback,
    val maxLines: Int,
) : FavouritesListItem() {
    override val id: String? = null
}
