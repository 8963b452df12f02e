// androidx.room.migration.Migration under the package DalmeroDatabase_Impl imports.
package migration

typealias Migration = androidx.room.migration.Migration
