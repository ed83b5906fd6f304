package toolbar

import androidx.annotation.DrawableRes

/** An icon of a screen's toolbar and what a tap on it does. */
class ToolbarIcon(@DrawableRes val icon: Int, val onClick: () -> Unit)
