/*
 * A drawable resource id and what tapping that icon runs.
 */
package sections

import androidx.annotation.DrawableRes

class SectionActionIcon(@DrawableRes val icon: Int, val onClick: () -> Unit)
