/*
 * The two places the favourites list can lead: adding a new favourite of a given type, or editing
 * an existing favourite, which is carried whole.
 */
package destinations

import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType

/** Where the favourites list leads. */
sealed class FavouritesDestination {
    data class AddFavourite(val type: DomainFavouriteType) : FavouritesDestination()
    data class EditFavourite(val favourite: DomainFavourite) : FavouritesDestination()
}
