/*
 * Last screen of the add flow. The favourite type comes from the activity's intent and the address
 * from the shared FavouriteViewModel that AddressFragment filled. HOME and WORK get a fixed name
 * in a disabled field, while CUSTOM leaves the field empty and editable. The Save item passes the
 * type and the field text to addFavourite, and the activity finishes once isFavouriteAdded turns
 * true.
 */
package com.belronex.passengerapp.presentation.screens.favourites.addfavourite

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.databinding.ConfirmFavouriteBinding
import com.belronex.core.domain.model.favourites.DomainFavouriteType
import com.haulmont.sherlock.mobile.client.cabssmart.R
import navigation.AddFavouriteNavigator
import pq.FavouriteViewModel

/**
 * The add flow's last screen: the chosen address and the favourite's name (typed for a custom one); Save
 * stores it and closes the flow.
 */
class ConfirmFavouriteFragment : Fragment() {

    private val viewModel: FavouriteViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The cast throws if the extra is missing or is not a DomainFavouriteType, so the activity
        // has to be started with it.
        @Suppress("DEPRECATION")
        val type = requireActivity().intent.getSerializableExtra(AddFavouriteNavigator.EXTRA_TYPE) as DomainFavouriteType
        val binding: ConfirmFavouriteBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_favourite, container, false)
        // The binding's first pass clears the views' texts, so it runs before they are filled.
        binding.executePendingBindings()
        binding.toolbar.setTitle(R.string.favourite_dialog_title_save)
        // If no address was chosen this is null, and the text stays empty.
        binding.textView.text = viewModel.address?.description
        // Only a CUSTOM favourite's name can be typed.
        binding.editText.isEnabled = type == DomainFavouriteType.CUSTOM
        when (type) {
            // The disabled field still holds this string, so Save sends the resource text as the
            // name.
            DomainFavouriteType.HOME -> binding.editText.setText(R.string.settings_display_name_home)
            DomainFavouriteType.WORK -> binding.editText.setText(R.string.settings_display_name_work)
            DomainFavouriteType.CUSTOM -> Unit
        }
        // The Save item is added in code and always shown as an action on the toolbar.
        binding.toolbar.menu.add(R.string.favourite_save).apply {
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
            setOnMenuItemClickListener {
                // Returning true marks the click as handled.
                viewModel.addFavourite(type, binding.editText.text.toString())
                true
            }
        }
        // A false value leaves the screen open; observing the view lifecycle stops this when the
        // view is destroyed.
        viewModel.isFavouriteAdded.observe(viewLifecycleOwner) { added -> if (added) requireActivity().finish() }
        return binding.root
    }
}
