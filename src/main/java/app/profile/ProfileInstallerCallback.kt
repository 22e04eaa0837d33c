/*
 * Implements several callback and factory interfaces in one open class whose instance methods are
 * mostly defaults: empty hooks, pass-through wrappers, fresh bitmap allocation and a database
 * helper built from a configuration. Install results and the compressed-profile diagnostic go to
 * the log under the ProfileInstaller tag, with three failure codes at error level. The companion
 * helpers stand alone. One applies data migrations inside a single update and then runs their
 * cleanups, one binds an argument array to statement slots, one rebuilds a SavedStateHandle from a
 * bundle, one checks a parenthesized signature and one hands out a lazily created shared factory.
 */
package app.profile

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.method.KeyListener
import android.util.Log
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import bitmap.BitmapProvider
import card.CompatCard
import card.RoundedBackground
import card.ShadowPadding
import com.google.android.gms.internal.measurement.m4_2
import diagnostics.DiagnosticListener
import digest.DigestUpdater
import framework.FrameworkDatabaseHelper
import install.InstallResultCallback
import install.InstallSource
import memory.TrimCallback
import sqlite.DatabaseHelper
import sqlite.HelperConfiguration
import sqlite.HelperFactory
import statement.StatementBinder
import store.DataUpdater
import store.Migration
import java.security.MessageDigest

/**
 * No instance field is kept, so the interface methods below share no state and can be called in
 * any order.
 */
open class ProfileInstallerCallback() : DigestUpdater, HelperFactory, BitmapProvider, TrimCallback, InstallResultCallback, DiagnosticListener {

    constructor(config: InstallSource) : this()

    override fun update(createOptionsList: ByteArray?, glideTimer: Any?, messageDigest: MessageDigest?) {
    }

    /**
     * Always allocates a new bitmap of the requested size and config. Nothing is pooled, so
     * getDirty below returns the same kind of fresh bitmap.
     */
    override fun get(measuredWidth: Int, measuredHeight: Int, animatorSet: Bitmap.Config): Bitmap {
        val originalBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, animatorSet)
        return originalBitmap
    }
    /**
     * Recycles the bitmap at once, so the caller must not draw or read it after handing it over.
     */
    override fun put(font: Bitmap) {
        font.recycle()
    }

    override fun getDirty(measuredWidth: Int, measuredHeight: Int, animatorSet: Bitmap.Config): Bitmap {
        val originalBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, animatorSet)
        return originalBitmap
    }
    override fun trimMemory(pid: Int) {
    }
    /**
     * Passes the configuration's context, name, callback and both flags straight through, and
     * builds a new helper on every call.
     */
    override fun create(commandLine: HelperConfiguration): DatabaseHelper {
        val coil = FrameworkDatabaseHelper(commandLine.context, commandLine.name, commandLine.callback, commandLine.useNoBackupDirectory, commandLine.allowDataLossOnRecovery)
        return coil
    }
    override fun clearMemory() {
    }

    /**
     * By default returns the listener unchanged, null included, until a subclass overrides it.
     */
    open fun wrapKeyListener(listener: KeyListener?): KeyListener? {
        return listener
    }
    open fun canHandleSpannable(spannable: Spannable?): Boolean {
        return false
    }
    open fun wrapInputConnection(inputConnection: InputConnection?, editorInfo: EditorInfo?): InputConnection? {
        return inputConnection
    }
    open fun setEnabled(enabled: Boolean) {
    }

    /**
     * Brings the RoundedBackground held in builder.C into line with the given radius, the
     * compat-padding flag read from builder.D and the value of builder.v(). The drawable is
     * touched only when one of the three differs, so a repeat call with unchanged inputs skips the
     * bounds update and redraw. builder.C must be a RoundedBackground and builder.D a CompatCard,
     * or the casts throw.
     */
    open fun inject(builder: m4_2, radius: Float) {
        val drawable = builder.C as RoundedBackground
        val enabled = (builder.D as CompatCard).getUseCompatPadding()
        val preventCornerOverlap = builder.v()
        if (radius != drawable.radius || drawable.useCompatPadding != enabled || drawable.preventCornerOverlap != preventCornerOverlap) {
            drawable.radius = radius
            drawable.useCompatPadding = enabled
            drawable.preventCornerOverlap = preventCornerOverlap
            // Bounds are recomputed before invalidating, so the redraw uses the new radius and
            // flags.
            drawable.updateBounds(null)
            drawable.invalidateSelf()
        }
        // With compat padding off, four zeros go to E and no shadow padding is computed.
        if (!(builder.D as CompatCard).getUseCompatPadding()) {
            builder.E(0, 0, 0, 0)
            return
        }
        val drawable2 = builder.C as RoundedBackground
        val radius2 = drawable2.radius
        val padding = drawable2.padding
        // Shadow extents are rounded up: 3.2 becomes 4, while 4.0 stays 4.
        val compatPaddingHorizontal = Math.ceil(ShadowPadding.horizontal(radius2, padding, builder.v()).toDouble()).toInt()
        val compatPaddingVertical = Math.ceil(ShadowPadding.vertical(radius2, padding, builder.v()).toDouble()).toInt()
        // The same horizontal and vertical pair is passed twice, in alternating order.
        builder.E(compatPaddingHorizontal, compatPaddingVertical, compatPaddingHorizontal, compatPaddingVertical)
    }

    open fun refresh() {
    }

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Known codes map to fixed names; code 9 and any other unlisted code give an empty message.
     * For example, resultCode 7 yields RESULT_IO_EXCEPTION.
     */
    override fun onResult(resultCode: Int, throwable: Any?) {
        var message: String
        when (resultCode) {
            1 -> message = "RESULT_INSTALL_SUCCESS"
            2 -> message = "RESULT_ALREADY_INSTALLED"
            3 -> message = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> message = "RESULT_NOT_WRITABLE"
            5 -> message = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> message = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> message = "RESULT_IO_EXCEPTION"
            8 -> message = "RESULT_PARSE_EXCEPTION"
            10 -> message = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> message = "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> message  = ""
        }
        // Only codes 6, 7 and 8 log at error level with the throwable attached, so throwable must
        // then be null or a Throwable or the cast throws. Every other code, unknown ones included,
        // logs at debug level without it.
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e("ProfileInstaller", message, throwable as Throwable?)
            return
        }
        Log.d("ProfileInstaller", message)
    }


    companion object {

        /**
         * All migrations run inside one updateData transform. Each is asked shouldMigrate on the
         * data as left by the ones before it, so list order matters. With migrations A and B where
         * only B applies, B receives the starting data and only B's cleanUp is queued.
         */
        @JvmStatic
        suspend fun <T> runMigrations(
            owner: ProfileInstallerCallback,
            migrations: List<Migration<T>>,
            api: DataUpdater<T>
        ) {
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData { startingData ->
                var data = startingData
                for (migration in migrations) {
                    if (migration.shouldMigrate(data)) {
                        // Cleanups are only queued here and run after updateData returns; if
                        // updateData throws, none of them run.
                        cleanUps.add { migration.cleanUp() }
                        data = migration.migrate(data)
                    }
                }
                data
            }

            // Every cleanup runs; the first failure is rethrown with later ones suppressed
            var failure: Throwable? = null
            for (handler in cleanUps) {
                try {
                    handler()
                } catch (cause: Throwable) {
                    val existing = failure
                    if (existing == null) {
                        failure = cause
                    } else {
                        existing.addSuppressed(cause)
                    }
                }
            }
            failure?.let { throw it }
        }

        /**
         * Binds element i to slot i + 1 and picks the binder call by runtime type: every integer
         * type widens to long, Float widens to double and Boolean becomes 1 or 0. For arrayOf("a",
         * true, null), slot 1 gets the string, slot 2 the long 1 and slot 3 a null. A null array
         * binds nothing.
         */
        @JvmStatic
        fun bindArgs(
            bindings: StatementBinder,
            args: Array<out Any?>?
        ) {
            if (args == null) return
            for ((index, arg) in args.withIndex()) {
                when (arg) {
                    null -> bindings.bindNull(index + 1)
                    is ByteArray ->  bindings.bindBlob(index + 1, arg)
                    is Float ->  bindings.bindDouble(index + 1, arg.toDouble())
                    is Double ->  bindings.bindDouble(index + 1, arg)
                    is Long ->  bindings.bindLong(index + 1, arg)
                    is Int ->  bindings.bindLong(index + 1, arg.toLong())
                    is Short ->  bindings.bindLong(index + 1, arg.toLong())
                    is Byte ->  bindings.bindLong(index + 1, arg.toLong())
                    is String ->  bindings.bindString(arg, index + 1)
                    is Boolean ->  bindings.bindLong(
                        index + 1,
                        (if (arg) 1 else 0).toLong()
                    )
                    else -> {
                        // Thrown at the first unsupported element, after the elements before it
                        // have already been bound.
                        throw IllegalArgumentException(
                            "Cannot bind $arg at index ${index + 1} Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String"
                        )
                    }
                }
            }
        }

        /**
         * With no saved state, the initial bundle, if any, is copied key by key into the handle.
         * With saved state, the initial bundle is ignored.
         */
        @JvmStatic
        fun restoreSavedState(
            savedState: Bundle?,
            initialState: Bundle?
        ): SavedStateHandle {
            if (savedState == null) {
                return if (initialState == null) {
                    SavedStateHandle()
                } else {
                    val map: MutableMap<String, Any?> = HashMap()
                    for (key in initialState.keySet()) {
                        map[key] = initialState[key]
                    }
                    SavedStateHandle(map)
                }
            }
            // The class loader is set before the lists are read, so the stored Parcelable values
            // can be unmarshalled with this library's classes.
            savedState.classLoader =
                SavedStateHandle::class.java.classLoader!!
            val keys =
                savedState.getParcelableArrayList<Parcelable>("keys")
            val values =
                savedState.getParcelableArrayList<Parcelable>("values")
            // keys and values are parallel lists whose entry i forms one pair, so both must exist
            // and have equal length, or the exception below is thrown. Each key must be a String
            // or the cast throws, and LinkedHashMap keeps the saved order.
            if (keys != null && values != null &&
                keys.size == values.size
            ) {
                val map: MutableMap<String, Any?> =
                    LinkedHashMap()
                var i = 0
                val size = keys.size
                while (i < size) {
                    map[keys[i] as String] = values[i]
                    i++
                }
                return SavedStateHandle(map)
            }
            throw IllegalStateException("Invalid bundle passed as restored state".toString())
        }

        /**
         * Returns true at once when the strings are equal. Otherwise current must be one balanced
         * parenthesized group spanning the whole string, whose trimmed inner text equals another.
         * "( int a )" matches "int a", while "(a)(b)" fails because the first group closes before
         * the end, and "x" fails because it does not start with '('.
         */
        @JvmStatic
        fun matchesSignature(current: String, another: String?): Boolean {
            if (current == another) {
                return true
            }
            if (current.length == 0) {
                return false
            }
            var index = 0
            var nesting = 0
            var closeIndex = 0

            while (index < current.length) {

                val char = current[index]
                // closeIndex advances in step with index, so it always holds the position of char.
                val nextIndex = closeIndex + 1

                if (closeIndex == 0 && char != '(') return false

                when (char) {
                    '(' -> nesting++
                    ')' -> {
                        nesting--

                        if (nesting == 0 && closeIndex != current.length - 1) {
                            return false
                        }
                    }
                }
                index++
                closeIndex = nextIndex
            }

            if (nesting != 0) return false

            // Only the outer parentheses are stripped; any inner ones stay in the compared text.
            val sourceString = current.substring(1, current.length - 1)
            val normalizedSignature = sourceString.trim().toString()
            return normalizedSignature == another
        }

        private var newInstanceFactory: ViewModelProvider.NewInstanceFactory? = null

        /**
         * Creates the factory on the first call and returns that same stored instance afterwards.
         */
        @JvmStatic
        fun getInstance(): ViewModelProvider.NewInstanceFactory {
            if (newInstanceFactory == null) {
                newInstanceFactory = ViewModelProvider.NewInstanceFactory()
            }
            return newInstanceFactory!!
        }

    }
}
