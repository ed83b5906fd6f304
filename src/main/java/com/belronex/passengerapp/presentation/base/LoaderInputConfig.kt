package com.belronex.passengerapp.presentation.base

import androidx.annotation.StringRes

/**
 * A progress dialog with its message, shown while work runs.
 */
abstract class LoaderInputConfig(
    @StringRes val messageResId: Int,
)
