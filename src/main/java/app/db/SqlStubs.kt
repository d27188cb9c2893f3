/*
 * Offers two static database helpers that ignore their arguments.
 */
package app.db

import android.annotation.SuppressLint
import androidx.sqlite.db.SupportSQLiteDatabase

object SqlStubs {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun execSql(
        database: SupportSQLiteDatabase,
        sql: String,
        @SuppressLint("ArrayReturn") args: Array<out Any?>?
    ) : Unit {
        // Every call fails, whatever SQL or arguments are given.
        throw UnsupportedOperationException()
    }

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun isWriteAheadEnabled(database: SupportSQLiteDatabase) : Boolean {
        // Write-ahead logging is reported as off for any database.
        return false
    }
}
