package repository

import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import results.DataResult

/**
 * The passenger's favourites in the back end.
 */
interface FavouritesRepository {
    fun getFavourites(): DataResult<Favourites>
    fun saveFavourite(type: DomainFavouriteType, name: String, address: String): DataResult<DomainFavourite>
    fun renameFavourite(favourite: DomainFavourite, name: String): DataResult<DomainFavourite>
    fun deleteFavourite(favourite: DomainFavourite): DataResult<Unit>
}

/** Home and work (null when not set) and the custom favourites. */
data class Favourites(val home: DomainFavourite?, val work: DomainFavourite?, val favourites: List<DomainFavourite>)
