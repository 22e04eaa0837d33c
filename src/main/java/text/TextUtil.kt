package text

/** Text helpers for messages built from indented multi-line literals. */
object TextUtil {
    /** Drops the common indent and the blank first and last lines, as trimIndent does. */
    @JvmStatic
    fun cleanText(text: String): String = text.trimIndent()
}
