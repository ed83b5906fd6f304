/*
 * A Compose sheet that reads two LiveData values with observeAsState. Each change recomposes the
 * sheet, and a null value hides that part. The rating banner is a row with a title and description
 * plus an icon button. Tapping the row runs the section's onClick, and tapping the icon runs its
 * action's onClick.
 */
package com.belronex.passengerapp.presentation.screens.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.passenger.viewmodel.TripRatingViewModel
import banners.Banner
import com.belronex.passengerapp.presentation.screens.bootomsheets.mainbottomsheet.PickupAddressViewModel
import com.haulmont.sherlock.mobile.client.cabssmart.R

/**
 * The pickup sheet: the coupon banner and the latest trip's rating banner, each when there is one.
 */
@Composable
fun PickupSheet(pickup: PickupAddressViewModel, rating: TripRatingViewModel) {
    // Both states start as null until the LiveData emits, so nothing shows before the first load.
    val couponText by pickup.couponBannerText.observeAsState()
    val ratingBanner by rating.ratingBanner.observeAsState()
    Column(Modifier.fillMaxWidth().background(Color.White).padding(16.dp)) {
        couponText?.let { Text(it, Modifier.background(Color(0xFFFFF3C4)).padding(8.dp)) }
        ratingBanner?.let { RatingBanner(it) }
    }
}

@Composable
private fun RatingBanner(banner: Banner) = with(banner.section) {
    // clickable comes before padding, so the padded area is part of the tap target.
    Row(Modifier.fillMaxWidth().background(Color(0xFFDFF3E3)).clickable(onClick = onClick).padding(8.dp)) {
        Column(Modifier.weight(1f)) {
            Text(title)
            Text(description)
        }
        // The icon has its own click from action, separate from the row's, and uses the
        // clear-banner string as its content description.
        IconButton(onClick = action.onClick) {
            Icon(painterResource(action.icon), contentDescription = stringResource(R.string.home_clear_banner))
        }
    }
}
