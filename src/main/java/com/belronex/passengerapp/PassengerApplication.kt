/*
 * Builds the app-wide objects once: a single back end, shared repositories and formatters, and a
 * map from view-model class to a creator lambda. onCreate fills that map and registers one
 * callback object. That object tracks the activity in front and, before each fragment attaches,
 * hands any BaseViewModelFragment the factory built from this application and the map. Objects
 * made outside a lambda are shared by every view model built from it. Objects made inside a lambda
 * are new for each call of that lambda.
 */
package com.belronex.passengerapp

import analytics.AnalyticsTrackerImpl
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import app.format.MonthDayDateFormatter
import app.format.PercentFormatter
import app.format.PriceFormatter
import app.links.FaqUrlProvider
import app.links.PrivacyPolicyUrlProvider
import app.links.TermsAndConditionsUrlProvider
import app.passenger.viewmodel.TripRatingViewModel
import backend.PassengerBackend
import bookings.UnratedBookingsRepository
import com.belronex.passengerapp.presentation.base.BaseViewModel
import com.belronex.passengerapp.presentation.base.BaseViewModelFragment
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressViewModel
import com.belronex.passengerapp.presentation.screens.favourites.presentation.list.FavouritesListViewModel
import config.Settings
import coupons.CouponsRepository
import email.EmailViewModel
import historylist.HistoryListViewModel
import historylist.HistoryRepository
import login.LoginRepository
import login.LoginViewModel
import names.EditNamesViewModel
import navigation.AddFavouriteNavigator
import navigation.BackNavigator
import navigation.EditFavouriteNavigator
import onboardingpayment.OnboardingPaymentMethodViewModel
import payments.AddCardFlowViewModel
import payments.ManagePaymentMethodsFlowViewModel
import payments.PaymentMethodsRepository
import places.PlacesClient
import pq.FavouriteViewModel
import prebook.PrebookFormViewModel
import prebook.PrebookRepository
import prebook.PrebookViewModel
import profile.ProfileRepository
import qq.EditFavouriteViewModel
import questions.QuestionsFlowViewModel
import repository.FavouritesRepositoryImpl
import repository.SettingsRepository
import settings.SettingsViewModel
import tip.TipPostTripViewModel
import tip.TipRepository
import usecases.FavouritesUseCaseImpl
import viewmodel.ViewModelFactory

/**
 * The start: creates the app's shared objects once and hands them to the screens.
 */
class PassengerApplication : Application() {

    /** The back end the repositories call. */
    val backend = PassengerBackend()

    /** How each view model that needs more than the application is made. */
    val viewModelCreators = mutableMapOf<Class<out ViewModel>, () -> ViewModel>()

    /**
     * Made on first access. BaseActivity and the fragment callbacks below read this same property,
     * so they get one factory instance.
     */
    val viewModelFactory by lazy { ViewModelFactory<ViewModel>(this, viewModelCreators) }

    /** The activity in front, for the navigators and the view models that read its intent. */
    var currentActivity: Activity? = null
        /**
         * Only the lifecycle callbacks below write it. They set it before each activity is created
         * and on each resume, and clear it when the activity it holds is destroyed.
         */
        private set

    // Favourites
    val places = PlacesClient()
    /**
     * Lazy, and one instance is given to the favourites list, edit and add view models, so all
     * three work with the same repository object.
     */
    val favouritesRepository by lazy { FavouritesRepositoryImpl(backend) }

    // Prebooking
    val prebookRepository by lazy { PrebookRepository(backend) }

    /**
     * Application.onCreate runs before any activity is created, so the creators and callbacks
     * below are in place before the first screen asks for a view model.
     */
    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(FragmentInjector())
        // These locals are captured by the creator lambdas below. Every view model made from them
        // shares one instance, while repositories or helpers built inside a lambda are new on each
        // call.
        val couponsRepository = CouponsRepository(backend)
        val paymentMethodsRepository = PaymentMethodsRepository(backend)
        val priceFormatter = PriceFormatter(this)
        val percentFormatter = PercentFormatter(this)
        val analyticsTracker = AnalyticsTrackerImpl()
        // Coupons and payment methods
        viewModelCreators[hq.BaseViewModel::class.java] =
            { hq.BaseViewModel(this, couponsRepository, priceFormatter, percentFormatter) }
        // Both payment-method view models share the one paymentMethodsRepository.
        viewModelCreators[ManagePaymentMethodsFlowViewModel::class.java] =
            { ManagePaymentMethodsFlowViewModel(this, paymentMethodsRepository) }
        viewModelCreators[AddCardFlowViewModel::class.java] = { AddCardFlowViewModel(this, paymentMethodsRepository) }

        // Tips
        viewModelCreators[TipPostTripViewModel::class.java] =
            { TipPostTripViewModel(this, TipRepository(backend), priceFormatter) }

        // Home
        viewModelCreators[PickupAddressViewModel::class.java] = {
            PickupAddressViewModel(this, SettingsRepository(backend), couponsRepository, priceFormatter, percentFormatter)
        }
        // Each call builds a fresh UnratedBookingsRepository and date formatter for this view
        // model.
        viewModelCreators[TripRatingViewModel::class.java] =
            { TripRatingViewModel(this, UnratedBookingsRepository(backend), MonthDayDateFormatter(this)) }

        // Favourites
        viewModelCreators[FavouritesListViewModel::class.java] = {
            FavouritesListViewModel(
                this, favouritesRepository, AddFavouriteNavigator(this), EditFavouriteNavigator(this), BackNavigator(this),
                FavouritesUseCaseImpl(analyticsTracker), analyticsTracker,
            )
        }
        // The edit view model gets a new BackNavigator on each call but the same
        // favouritesRepository as the list.
        viewModelCreators[EditFavouriteViewModel::class.java] = { EditFavouriteViewModel(this, favouritesRepository, BackNavigator(this)) }
        // Same repository instance as the list and edit view models.
        viewModelCreators[FavouriteViewModel::class.java] = { FavouriteViewModel(this, favouritesRepository) }

        // Prebooking
        viewModelCreators[PrebookFormViewModel::class.java] = { PrebookFormViewModel(this, prebookRepository) }
        // The form and the prebook view model share prebookRepository.
        viewModelCreators[PrebookViewModel::class.java] = { PrebookViewModel(this, prebookRepository) }

        // Trip history
        viewModelCreators[HistoryListViewModel::class.java] = { HistoryListViewModel(this, HistoryRepository(backend)) }

        // Sign-in and onboarding
        val loginRepository = LoginRepository(backend)
        // A lambda is passed instead of an activity, so each call reads currentActivity at that
        // moment and yields null when no activity is held.
        viewModelCreators[LoginViewModel::class.java] = { LoginViewModel(this, loginRepository) { currentActivity } }
        // Same lambda pattern as the login view model: the activity is read when needed, not
        // stored at creation.
        viewModelCreators[OnboardingPaymentMethodViewModel::class.java] =
            { OnboardingPaymentMethodViewModel(this, paymentMethodsRepository) { currentActivity } }

        // Profile, settings and questions
        val profileRepository = ProfileRepository(backend)
        // One Settings instance feeds the privacy, terms and FAQ URL providers below.
        val settings = Settings()
        // This is profile.BaseViewModel, keyed by its own class and distinct from the presentation
        // base class of the same simple name.
        viewModelCreators[profile.BaseViewModel::class.java] = { profile.BaseViewModel(this, profileRepository) }
        viewModelCreators[EditNamesViewModel::class.java] = { EditNamesViewModel(this, profileRepository) }
        viewModelCreators[EmailViewModel::class.java] = { EmailViewModel(this, profileRepository) }
        viewModelCreators[SettingsViewModel::class.java] = {
            SettingsViewModel(this, PrivacyPolicyUrlProvider(this, settings), TermsAndConditionsUrlProvider(this, settings), profileRepository)
        }
        // A new FaqUrlProvider is built on each call, over the shared settings.
        viewModelCreators[QuestionsFlowViewModel::class.java] = { QuestionsFlowViewModel(this, FaqUrlProvider(this, settings)) }
    }

    /** Fills each BaseViewModelFragment's @Inject factory before it attaches. */
    private inner class FragmentInjector : FragmentManager.FragmentLifecycleCallbacks(), ActivityLifecycleCallbacks {
        /**
         * Pre-created runs before the activity's own onCreate, so currentActivity is already set
         * when that activity builds its view model.
         */
        override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
            // Registering with recursive true also covers fragments nested inside that activity's
            // fragments.
            currentActivity = activity
            (activity as? FragmentActivity)?.supportFragmentManager?.registerFragmentLifecycleCallbacks(this, true)
        }

        /**
         * onFragmentPreAttached runs before the fragment's onAttach, so the factory is set before
         * the fragment can ask for its view model. Fragments that are not BaseViewModelFragment
         * are left untouched; the cast only retypes the shared factory.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onFragmentPreAttached(fm: FragmentManager, f: Fragment, context: Context) {
            (f as? BaseViewModelFragment<BaseViewModel>)?.viewModelFactory = viewModelFactory as ViewModelFactory<BaseViewModel>
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        /**
         * Resuming sets it again, so after a second activity closes, the one returning to the
         * front becomes current once more.
         */
        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        /**
         * Clears only when the destroyed activity is the one held. For example, if A starts B and
         * B resumes, current is B, and destroying A later leaves B in place.
         */
        override fun onActivityDestroyed(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }
    }
}
