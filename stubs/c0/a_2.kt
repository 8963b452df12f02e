// R8-renamed androidx.room.migration.Migration, as DalmeroDatabase.MIGRATION_1_2 extends it.
package c0

import androidx.room.migration.Migration

@Suppress("ClassName")
abstract class a_2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion)
