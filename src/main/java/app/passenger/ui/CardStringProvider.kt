package app.passenger.ui

import android.content.Context

/** The context that card texts are read in. */
class CardStringProvider(val context: Context)
