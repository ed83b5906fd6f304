/*
 * Hosts the prebook screen for one prebooking. On a fresh start it loads the prebooking named by
 * the intent extra, it finishes when the view model's closed fires, and it sets PrebookScreen as
 * the Compose content with a wrapped composer.
 */
package prebook

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import com.belronex.passengerapp.presentation.base.BaseActivity
import r0.k_2

/**
 * Host of PrebookScreen for one prebooking, by its id.
 */
class PrebookActivity : BaseActivity<PrebookViewModel>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load is skipped when the activity is rebuilt from saved state; a missing extra loads
        // with an empty id.
        if (savedInstanceState == null) viewModel.load(intent.getStringExtra(EXTRA_PREBOOKING_ID).orEmpty())
        viewModel.closed.observe(this) { finish() }
        setContent { PrebookScreen(viewModel, k_2(currentComposer), 0) }
    }

    companion object {
        const val EXTRA_PREBOOKING_ID = "prebooking_id"

        /**
         * Builds the intent that opens this screen for a prebooking id.
         */
        fun intent(context: Context, prebookingId: String) =
            Intent(context, PrebookActivity::class.java).putExtra(EXTRA_PREBOOKING_ID, prebookingId)
    }
}
