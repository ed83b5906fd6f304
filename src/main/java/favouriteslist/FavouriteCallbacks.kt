/*
 * Row actions for the favourites list, written as named function classes. Delete callbacks look up
 * the row's favourite and post a delete request to the view model's deleteRequests. Add callbacks
 * open the add flow for a type fixed at construction. The subclasses change nothing but the class,
 * giving one class per kind of row.
 */
package favouriteslist

import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListViewModel
import com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListViewModel.FavouriteDeleteRequestedEvent
import livedata.Resource

/** A saved row's action: asks to delete its favourite. */
open class DeleteFavouriteRequestCallback(private val viewModel: FavouritesListViewModel) : (FavouriteItem) -> Unit {
    override fun invoke(item: FavouriteItem) {
        // Matched by id against every favourite, null entries included. If nothing matches, or the
        // first match is a null entry, nothing is posted.
        viewModel.getAllFavourites().firstOrNull { it?.id == item.id }?.let {
            viewModel.deleteRequests.value = Resource(FavouriteDeleteRequestedEvent(it))
        }
    }
}

/**
 * Saved home, saved work and custom rows all behave the same way and differ only in class.
 */
class SavedHomeFavouriteCallback(viewModel: FavouritesListViewModel) : DeleteFavouriteRequestCallback(viewModel)
class SavedWorkFavouriteCallback(viewModel: FavouritesListViewModel) : DeleteFavouriteRequestCallback(viewModel)
class CustomFavouriteCallback(viewModel: FavouritesListViewModel) : DeleteFavouriteRequestCallback(viewModel)

/** An unset row's action: opens the add flow for its type. */
open class AddFavouriteCallback(
    private val viewModel: FavouritesListViewModel,
    private val type: DomainFavouriteType,
) : (FavouriteItem) -> Unit {
    /**
     * The tapped item is ignored; only the type fixed at construction decides what gets added.
     */
    override fun invoke(item: FavouriteItem) = viewModel.addNewFavourite(type)
}

/**
 * Home and work rows that are not set yet open the add flow for their own type.
 */
class MissingHomeFavouriteCallback(viewModel: FavouritesListViewModel) : AddFavouriteCallback(viewModel, DomainFavouriteType.HOME)
class MissingWorkFavouriteCallback(viewModel: FavouritesListViewModel) : AddFavouriteCallback(viewModel, DomainFavouriteType.WORK)

/** The add-custom row: opens the add flow for a custom favourite. */
class AddCustomFavouriteCallback(private val viewModel: FavouritesListViewModel) : () -> Unit {
    override fun invoke() = viewModel.addNewFavourite(DomainFavouriteType.CUSTOM)
}
