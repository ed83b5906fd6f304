/*
 * Carries the favourite under one Bundle key; fromBundle reads it back with getSerializable and
 * casts it, so a missing or different value makes the cast throw.
 */
package qq

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavArgs
import com.belronex.core.domain.model.favourites.DomainFavourite

/** The edit screen's argument: the favourite it edits. */
data class EditFavouriteFragmentArgs(val favourite: DomainFavourite) : NavArgs {

    fun toBundle(): Bundle = bundleOf(FAVOURITE to favourite)

    companion object {
        private const val FAVOURITE = "favourite"

        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle) = EditFavouriteFragmentArgs(bundle.getSerializable(FAVOURITE) as DomainFavourite)
    }
}
