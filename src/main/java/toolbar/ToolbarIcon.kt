package toolbar

import androidx.annotation.DrawableRes

/**
 * An icon in a screen's top bar and what tapping it does.
 */
data class ToolbarIcon(@DrawableRes val icon: Int, val onClick: () -> Unit)
