// androidx.sqlite.db types under the package DalmeroDatabase_Impl imports.
package sqlite

typealias SupportSQLiteDatabase = androidx.sqlite.db.SupportSQLiteDatabase
typealias SupportSQLiteOpenHelper = androidx.sqlite.db.SupportSQLiteOpenHelper
