/*
 * Copies a collection's elements into an array by iterating it, treating size only as a first
 * guess and then growing or trimming when iteration yields more or fewer elements. Both functions
 * use the same growth step, capped at MAX_SIZE.
 */
package collections

/**
 * Shared zero-length result that the no-argument toArray returns for every empty collection.
 */
val EMPTY: Array<Any?> = arrayOfNulls<Any?>(0)

// Largest array size used when growing
private const val MAX_SIZE = 2147483645

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size == 0) return EMPTY
    val iterator = iterator()
    if (!iterator.hasNext()) return EMPTY
    var array = arrayOfNulls<Any?>(size)
    var index = 0
    while (true) {
        array[index++] = iterator.next()
        if (index >= array.size) {
            if (!iterator.hasNext()) return array
            // The collection did not obey the contract to return a consistent non-zero size
            var newSize = (index * 3 + 1) ushr 1 // grow sub-linearly
            // Example: index 10 gives (31 ushr 1) = 15, about 1.5 times. If the step does not
            // exceed index, the size jumps to MAX_SIZE, and it throws once index is already there.
            if (newSize <= index) {
                newSize = MAX_SIZE
                if (index >= MAX_SIZE) throw OutOfMemoryError()
            }
            val newArray = arrayOfNulls<Any?>(newSize)
            array.copyInto(newArray)
            array = newArray
        } else if(!iterator.hasNext()) {
            // Fewer elements than size: trim to the count actually read.
            return array.copyOf(index)
        }
    }
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    var res = array
    val size = this.size
    if (size == 0) {
        // An empty result is signalled by nulling the first slot of the caller's array, which is
        // then returned.
        if (res.size > 0) res[0] = null
        return array
    }
    val iterator = iterator()
    if (!iterator.hasNext()) {
        if (res.size > 0) res[0] = null
        return array
    }
    var index = 0

    res = if (size > res.size) {
        @Suppress("UNCHECKED_CAST")
        (java.lang.reflect.Array.newInstance(res.javaClass.componentType, size) as Array<Any?>)
    } else {
        res
    }

    while (true) {
        res[index++] = iterator.next()
        if (index >= res.size) {
            if (!iterator.hasNext()) return res
            // The collection did not obey the contract to return a consistent non-zero size
            var newSize = (index * 3 + 1) ushr 1 // grow sub-linearly
            if (newSize <= index) {
                newSize = MAX_SIZE
                if (index >= MAX_SIZE) throw OutOfMemoryError()
            }
            val newArray = res.copyOf(newSize)
            res = newArray
        } else if(!iterator.hasNext()) {
            // A newly allocated array is trimmed to exact length. The caller's array keeps its
            // length and gets a null after the last element.
            if (res !== array) return res.copyOf(index)
            res[index] = null
            return res
        }
    }
}
