package usecases

import screens.ScreenType

/** Run each time the favourites are shown. */
interface FavouritesUseCase {
    fun execute(screenType: ScreenType)
}
