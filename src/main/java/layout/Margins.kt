package layout

/** A view's margins on each side, in pixels. */
data class Margins(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
)
