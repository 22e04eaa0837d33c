package df;

import kotlin.enums.EnumEntries;

/** The entries list of an enum class: a kotlin.enums.EnumEntries. */
public interface a_2<E extends Enum<E>> extends EnumEntries<E> {
}
