package screens

/** The screens the analytics tracker records. */
enum class ScreenType { FAVOURITES }
