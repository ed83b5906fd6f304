/*
 * Holds the favourites screen's state and builds the rows the list shows. refresh loads the home,
 * work and custom favourites from the repository on an IO coroutine. It replaces the cached copies
 * under a lock on the favourites list and rebuilds the rows, which are posted to listItems. A row
 * click is matched back to a cached favourite by id and passed to the edit navigator, while adding
 * and going back go through their own navigators. deleteRequests carries delete events for the
 * fragment to confirm.
 */
package com.belronex.passengerapp.presentation.screens.favourites.presentation.list

import android.app.Application

import androidx.lifecycle.MutableLiveData
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.viewModelScope

import analytics.AnalyticsTracker
import analytics.AnalyticsTrackerImpl

import com.haulmont.sherlock.mobile.client.cabssmart.R
import com.belronex.core.domain.model.favourites.DomainFavourite
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.belronex.passengerapp.presentation.base.BaseViewModel

import destinations.FavouritesDestination

import livedata.Resource

import favouriteslist.AddCustomFavouriteCallback
import favouriteslist.AddCustomFavouriteItem
import favouriteslist.CustomFavouriteCallback
import favouriteslist.FavouriteItem
import favouriteslist.FavouritesListItem
import favouriteslist.MissingHomeFavouriteCallback
import favouriteslist.MissingWorkFavouriteCallback
import favouriteslist.RefreshCompletionHandler
import favouriteslist.SavedHomeFavouriteCallback
import favouriteslist.SavedWorkFavouriteCallback

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kt.ViewModelResources

import navigation.AddFavouriteNavigator
import navigation.BackNavigator
import navigation.EditFavouriteNavigator

import repository.FavouritesRepository
import repository.FavouritesRepositoryImpl

import screens.ScreenType

import usecases.FavouritesUseCase
import usecases.FavouritesUseCaseImpl

import java.util.UUID

class FavouritesListViewModel(
    application: Application,
    favouriteRepository: FavouritesRepositoryImpl,
    onFavouriteSelected: AddFavouriteNavigator,
    onFavouriteItemClicked: EditFavouriteNavigator,
    onBackCallback: BackNavigator,
    favouritesUseCase: FavouritesUseCaseImpl,
    analyticsTracker: AnalyticsTrackerImpl
) : BaseViewModel(application) {

    /**
     * The injected implementations are kept only through their interface or function types, so the
     * rest of the class calls them as plain functions.
     */
    private val favouriteRepository: FavouritesRepository = favouriteRepository
    private val onFavouriteSelected: (FavouritesDestination.AddFavourite) -> Unit = onFavouriteSelected
    private val onFavouriteItemClicked: (FavouritesDestination.EditFavourite) -> Unit = onFavouriteItemClicked
    private val onBackCallback: () -> Unit = onBackCallback
    private val favouritesUseCase: FavouritesUseCase = favouritesUseCase
    private val analyticsTracker: AnalyticsTracker = analyticsTracker

    /**
     * Null while that slot is unsaved; buildListItems then shows a placeholder row for it.
     */
    private var homeFavourite: DomainFavourite? = null
    private var workFavourite: DomainFavourite? = null
    /**
     * Returns home and work first, each null when unsaved, then the custom favourites, so its size
     * is two plus the number of customs; the lock stops it from reading a list that is half
     * replaced.
     */
    fun getAllFavourites(): List<DomainFavourite?> =
        synchronized(favourites) { listOf(homeFavourite, workFavourite) + favourites }

    private val favourites = arrayListOf<DomainFavourite>()
    val listItems = MutableLiveData<List<FavouritesListItem>>()
    val deleteRequests = MutableLiveData<Resource<FavouriteDeleteRequestedEvent>>()

    /**
     * Rows come in a fixed order: home, work, every custom favourite in stored order, then the
     * add-custom entry. For example, a saved home, no work and two customs give five rows: home
     * (set), a work placeholder, both customs and the add entry.
     */
    fun buildListItems() {
        val items = arrayListOf<FavouritesListItem>()
        homeFavourite.let {
            items.add(
                when (it) {
                    // A placeholder gets a new random id on each build, so it never matches a
                    // stored favourite and clicking it opens no editor.
                    null -> createFavouriteItem(
                        id = UUID.randomUUID().toString(),
                        title = ViewModelResources.getString(this, R.string.settings_display_name_home),
                        description = ViewModelResources.getString(this, R.string.settings_favourite_add_home),
                        onDeleteClicked = MissingHomeFavouriteCallback(this),
                        isSet = false,
                    )
                    else -> createFavouriteItem(
                        id = it.id,
                        title = ViewModelResources.getString(this, R.string.settings_display_name_home),
                        description = it.address.description,
                        onDeleteClicked = SavedHomeFavouriteCallback(this),
                        isSet = true,
                    )
                }
            )
        }
        workFavourite.let {
            items.add(
                when (it) {
                    null -> createFavouriteItem(
                        id = UUID.randomUUID().toString(),
                        title = ViewModelResources.getString(this, R.string.settings_display_name_work),
                        description = ViewModelResources.getString(this, R.string.settings_favourite_add_work),
                        onDeleteClicked = MissingWorkFavouriteCallback(this),
                        isSet = false,
                    )
                    else -> createFavouriteItem(
                        id = it.id,
                        title = ViewModelResources.getString(this, R.string.settings_display_name_work),
                        description = it.address.description,
                        onDeleteClicked = SavedWorkFavouriteCallback(this),
                        isSet = true,
                    )
                }
            )
        }

        items += favourites.map { favouriteItem ->
            FavouriteItem(
                id = favouriteItem.id,
                title = favouriteItem.name,
                description = favouriteItem.address.description,
                image = ViewModelResources.getDrawable(this, R.drawable.ic_bookmark),
                isSet = true,
                onDeleteClicked = CustomFavouriteCallback(this),
            )
        }

        items.add(
            AddCustomFavouriteItem(description = AnnotatedString(ViewModelResources.getString(this, R.string.settings_favourite_add_custom)),
                onClick = AddCustomFavouriteCallback(this), 1)
        )

        // postValue lets this run off the main thread, which it does when called from the refresh
        // coroutine.
        listItems.postValue(items)
    }

    /**
     * Used for the home and work rows only; custom rows build FavouriteItem directly with the same
     * icon.
     */
    fun createFavouriteItem(
        id: String?,
        title: String,
        description: String,
        onDeleteClicked: Function1<*, Unit>,
        isSet: Boolean,
    ) = FavouriteItem(
        id = id,
        title = title,
        description = description,
        image = ViewModelResources.getDrawable(this, R.drawable.ic_bookmark),
        isSet = isSet,
        onDeleteClicked = onDeleteClicked,
    )

    fun addNewFavourite(type: DomainFavouriteType) {
        viewModelScope.launch(Dispatchers.IO) {
            onFavouriteSelected(FavouritesDestination.AddFavourite(type))
        }
    }

    fun onItemClicked(position: Int) {
        // Clearing the tracked job lets the refresh that runs when the screen resumes after the
        // editor start a new load.
        refreshJob = null
        // position indexes the rows last set on listItems and must be within them; a missing list
        // or a row without an id ends the click.
        val item: FavouritesListItem? = listItems.value?.get(position)
        if (item == null || item.id == null) return
        // The match runs over home, work and custom favourites alike; when nothing matches,
        // nothing is navigated.
        getAllFavourites().firstOrNull { it?.id == item.id }?.let { favourite ->
            onFavouriteItemClicked(FavouritesDestination.EditFavourite(favourite))
        }
    }

    override fun onBackPressed() {
        onBackCallback()
    }

    internal var refreshJob: Job? = null
    /**
     * The use case runs on every call, whether or not a load is being tracked.
     */
    override fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            favouritesUseCase.execute(ScreenType.FAVOURITES)
        }
        // A new load only starts when no refresh job is being tracked
        if (refreshJob == null) {
            if (refreshJob?.isActive == true) {
                buildListItems()
            } else {
                // The loading state is set on the calling thread before the IO coroutine starts.
                updateScreenState(SCREEN_LOADING)
                val job = viewModelScope.launch(Dispatchers.IO) {
                    val favouritesResult = favouriteRepository.getFavourites()
                    // Inside the lambda, it carries the home, work and custom favourites that are
                    // copied into the cache below.
                    processResult(favouritesResult, shouldShowLoadingIndicator = false) {
                        // A second load or a main-thread read waits while the list is replaced.
                        synchronized(favourites) {
                            homeFavourite = it.home
                            workFavourite = it.work
                            favourites.clear()
                            favourites.addAll(it.favourites)
                            buildListItems()
                        }
                    }
                }
                // The job is stored before the completion handler is attached; invokeOnCompletion
                // runs the handler at once if the job has already finished, and the handler is
                // built with this view model.
                refreshJob = job
                job.invokeOnCompletion(RefreshCompletionHandler(this))
            }
        }
    }

    /**
     * Wraps the favourite the user asked to delete; the fragment reads it to build the
     * confirmation dialog.
     */
    data class FavouriteDeleteRequestedEvent(val favourite: DomainFavourite)
}
