/*
 * Robolectric tests of the data-binding layouts, each inflated without a parent using one
 * AppCompat activity's inflater. One test checks that each layout yields the expected generated
 * binding class, that the binding is tagged on its root, and that nav hosts and compose views are
 * present where they apply. Another test drives AddressViewModel's LiveData and reads which views
 * of the address layout are visible after the pending bindings run. The last test checks that
 * rebinding the favourite-confirmation layout does not add text watchers. The main looper is
 * drained after every test.
 */
package app.databinding

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentContainerView
import com.haulmont.sherlock.mobile.client.cabssmart.R
import model.AddressSuggestion
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import viewmodel.AddressViewModel

@RunWith(RobolectricTestRunner::class)
class BindingsTest {

    /**
     * JUnit builds a fresh instance for each test, so every test gets its own set-up activity,
     * which also serves as lifecycle owner.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    /**
     * The cast is unchecked, so a wrong type argument fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : ViewDataBinding> inflate(layoutId: Int): T =
        DataBindingUtil.inflate<ViewDataBinding>(activity.layoutInflater, layoutId, null, false) as T

    // Compose's UI dispatcher outlives the test: work left queued at its end would stall the next tests.
    @After
    fun settle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun everyLayoutInflatesIntoItsBindingWithItsViews() {
        // Maps each layout to the binding class it must generate; several class names do not
        // follow the layout name.
        val layouts = mapOf(
            R.layout.activity_add_card_flow to AddCardFlowBinding::class.java,
            R.layout.activity_add_favourite_flow to AddFavouriteFlowBinding::class.java,
            R.layout.activity_history to HistoryBinding::class.java,
            R.layout.activity_manage_coupons_flow to SingleFrameBinding::class.java,
            R.layout.activity_manage_favourites_flow to ManageFavouritesFlowBinding::class.java,
            R.layout.activity_manage_payment_methods_flow to ManagePaymentMethodsFlowBinding::class.java,
            R.layout.activity_onboarding to OnboardingActivityBinding::class.java,
            R.layout.activity_profile to ActivityProfileBinding::class.java,
            R.layout.activity_questions_flow to ActivityQuestionsFlowBinding::class.java,
            R.layout.activity_settings to ActivitySettingsBinding::class.java,
            R.layout.activity_tips to ActivityTipsBinding::class.java,
            R.layout.activity_booking to BookingBinding::class.java,
            R.layout.fragment_address to AddressFragmentBinding::class.java,
            R.layout.generic_error to GenericErrorBinding::class.java,
            R.layout.layout_address_list_empty to AddressListEmptyBinding::class.java,
            R.layout.fragment_confirm_favourite to ConfirmFavouriteBinding::class.java,
            R.layout.fragment_tip_post_trip to FragmentTipPostTripBinding::class.java,
            R.layout.fragment_waiting_confirmation to FragmentWaitingConfirmationBinding::class.java,
            R.layout.fragment_assigning_driver to AssigningDriverBinding::class.java,
            R.layout.fragment_driver_details to DriverDetailsBinding::class.java,
            R.layout.fragment_driver_not_found to DriverNotFoundBinding::class.java,
            R.layout.fragment_offer to OfferBinding::class.java,
            R.layout.compose_view to ComposeViewBinding::class.java,
            R.layout.frame_layout to FrameLayoutBinding::class.java,
            R.layout.fragment_nav_host to FragmentNavHostBinding::class.java,
            R.layout.image_text_visibility to ImageTextVisibilityBinding::class.java,
        )
        for ((layout, bindingClass) in layouts) {
            val binding = inflate<ViewDataBinding>(layout)
            val name = activity.resources.getResourceEntryName(layout)
            assertEquals(bindingClass, binding.javaClass)
            // Data binding keeps each binding in its root's dataBinding tag, which is how the
            // binding is found again from the view.
            assertEquals(binding, binding.root.getTag(R.id.dataBinding))
            // the flows' nav hosts, which their activities look up by id
            val navHost = activity.resources.getIdentifier("${name}_nav_host", "id", activity.packageName)
            if (navHost != 0) assertTrue(name, binding.root.findViewById<View>(navHost) is FragmentContainerView)
            // Only bindings built on ComposeViewBindingBase must expose a compose view.
            if (binding is ComposeViewBindingBase) assertNotNull(name, binding.composeView)
        }
        // The nav host container field and the address layout's two included bindings are checked
        // separately.
        assertNotNull(inflate<FragmentNavHostBinding>(R.layout.fragment_nav_host).navHostContainer)
        val address = inflate<AddressFragmentBinding>(R.layout.fragment_address)
        assertEquals(GenericErrorBinding::class.java, address.errorBinding.javaClass)
        assertEquals(AddressListEmptyBinding::class.java, address.emptyListBinding.javaClass)
    }

    @Test
    fun addressBindingShowsWhatItsViewModelFlags() {
        // The view model is built with its default places client and no search runs, so only the
        // LiveData values set below change.
        val viewModel = AddressViewModel(RuntimeEnvironment.getApplication())
        val binding = inflate<AddressFragmentBinding>(R.layout.fragment_address)
        binding.lifecycleOwner = activity
        // The lifecycle owner is set first so the binding observes the LiveData it receives.
        binding.setViewModel(viewModel)
        // progress, error container and generic error, empty container and empty view, results, suggestions
        fun shown() = listOf(binding.progressBar, binding.loadingContainer, binding.errorBinding.root,
            binding.fieldsContainer, binding.emptyListBinding.root, binding.resultsView, binding.firstSuggestionsView,
            binding.thirdSuggestionsView).map { it.visibility == View.VISIBLE }
        // Applies the change, then runs the pending bindings at once, so visibility is read
        // without waiting for a frame.
        fun update(block: AddressViewModel.() -> Unit): List<Boolean> {
            viewModel.block()
            binding.executePendingBindings()
            return shown()
        }

        // Initially only the results view shows.
        assertEquals(listOf(false, false, false, false, false, true, false, false), update {})
        assertEquals(listOf(true, false, false, false, false, true, false, false), update { loading.value = true })
        // enabled suggestions show only while there are some
        assertEquals(listOf(true, false, false, false, false, true, false, false), update { suggestionsEnabled.value = true })
        // Suggestions show once they are enabled, not loading, and the list holds at least one
        // entry, and both suggestion views appear together.
        assertEquals(listOf(false, false, false, false, false, true, true, true),
            update { loading.value = false; suggestions.value = listOf(AddressSuggestion("1 Main Street")) })
        // The empty flag shows the fields container and the empty view and hides the results,
        // while the suggestions stay visible.
        assertEquals(listOf(false, false, false, true, true, false, true, true), update { empty.value = true })
        // An error shows the loading container and the error view; disabling suggestions hides
        // both suggestion views.
        assertEquals(listOf(false, true, true, true, true, false, false, false),
            update { error.value = true; suggestionsEnabled.value = false })
        // Clearing both flags brings back the initial state.
        assertEquals(listOf(false, false, false, false, false, true, false, false),
            update { error.value = false; empty.value = false })
    }

    @Test
    fun confirmFavouriteKeepsOneTextWatcherAcrossRebinds() {
        // Three forced rebinds rerun every binding expression, so a watcher added on each pass
        // would show up as extra entries.
        val binding = inflate<ConfirmFavouriteBinding>(R.layout.fragment_confirm_favourite)
        // AppCompat's edit text has a watcher of its own
        val ownWatchers = shadowOf(binding.editText).watchers.size
        repeat(3) {
            binding.invalidateAll()
            binding.executePendingBindings()
        }
        assertEquals(ownWatchers + 1, shadowOf(binding.editText).watchers.size)
    }
}
