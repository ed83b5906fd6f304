/*
 * Serves FavouritesRepository from PassengerBackend: each method runs one back-end call inside
 * call, maps backend Favourite values to DomainFavourite, and returns a DataResult.
 */
package repository

import backend.BackendException
import backend.Favourite
import backend.FavouriteType
import backend.PassengerBackend
import com.belronex.core.domain.model.favourites.DomainAddress
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import results.DataResult

class FavouritesRepositoryImpl(private val backend: PassengerBackend) : FavouritesRepository {

    override fun getFavourites() = call {
        val all = backend.getFavourites().map { it.toDomain() }
        // Only the first HOME and the first WORK are kept, so a second HOME is dropped; custom
        // favourites keep the back end's order.
        Favourites(
            home = all.firstOrNull { it.type == DomainFavouriteType.HOME },
            work = all.firstOrNull { it.type == DomainFavouriteType.WORK },
            favourites = all.filter { it.type == DomainFavouriteType.CUSTOM },
        )
    }

    override fun saveFavourite(type: DomainFavouriteType, name: String, address: String) =
        call { backend.saveFavourite(FavouriteType.valueOf(type.name), name, address).toDomain() }

    override fun renameFavourite(favourite: DomainFavourite, name: String) =
        call { backend.renameFavourite(favourite.id, name).toDomain() }

    override fun deleteFavourite(favourite: DomainFavourite) = call { backend.deleteFavourite(favourite.id) }

    private fun <T> call(block: () -> T): DataResult<T> =
        try {
            DataResult.Success(block())
        } catch (e: BackendException) {
            DataResult.Error(e)
        }

    private fun Favourite.toDomain() =
        DomainFavourite(id, name, DomainAddress(address), DomainFavouriteType.valueOf(type.name))
}
