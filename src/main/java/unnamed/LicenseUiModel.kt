package unnamed

import androidx.annotation.DrawableRes

/**
 * An option of a list that the user picks from: its [name], the [publicIdentifier] that picking it
 * gives, an optional [description] and [icon].
 */
data class LicenseUiModel(
    val name: String,
    val publicIdentifier: String,
    val description: String? = null,
    @DrawableRes val icon: Int? = null,
)

/** The icons of the options. */
enum class IconId(@DrawableRes private val drawable: Int) {
    license(R.drawable.ic_license);

    fun toIcon(): Int = drawable
}
