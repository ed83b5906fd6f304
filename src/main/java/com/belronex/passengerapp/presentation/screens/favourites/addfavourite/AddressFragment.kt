/*
 * Address search of the add-favourite flow, using two view models. Its own AddressViewModel comes
 * from the injected factory, and an activity-scoped FavouriteViewModel is shared with the confirm
 * screen. Each edit of the query goes to search, and the list observes suggestions. A tap stores
 * the chosen suggestion in the shared view model, then navigates to the confirm fragment, which
 * reads it there.
 */
package com.belronex.passengerapp.presentation.screens.favourites.addfavourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.databinding.AddressFragmentBinding
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import com.haulmont.sherlock.mobile.client.cabssmart.R
import pq.FavouriteViewModel
import viewmodel.AddressViewModel

/**
 * The add flow's address search: typing looks places up, choosing one opens the confirm screen.
 */
class AddressFragment : BaseViewModelFragment<AddressViewModel>(AddressViewModel::class.java) {

    /**
     * Scoped to the activity, so ConfirmFavouriteFragment gets this same instance and sees the
     * address set here.
     */
    private val flowViewModel: FavouriteViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view returned by super is not used; the data-bound root below is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding: AddressFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_address, container, false)
        // Bound to the view's lifecycle rather than the fragment's, so observation stops when the
        // view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        binding.fields.setContent {
            // rememberSaveable keeps the typed text across recreation such as rotation; it starts
            // empty.
            var query by rememberSaveable { mutableStateOf("") }
            // Each keystroke calls search. Typing "abc" calls it three times, with "a", "ab" and
            // "abc".
            TextField(
                value = query,
                onValueChange = { query = it; viewModel.search(it) },
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(stringResource(R.string.address_search_hint)) },
                singleLine = true,
            )
        }
        binding.suggestions.setContent {
            // Starts as an empty list, so no rows show before the first suggestions arrive.
            val suggestions by viewModel.suggestions.observeAsState(emptyList())
            Column {
                suggestions.forEach { suggestion ->
                    Text(suggestion.description, Modifier.fillMaxWidth().clickable {
                        // Stored before navigating, because the confirm screen reads the address
                        // while building its view.
                        flowViewModel.address = suggestion
                        findNavController().navigate(R.id.confirmFavouriteFragment)
                    }.padding(16.dp))
                }
            }
        }
        return binding.root
    }
}
