// R8-renamed androidx.room.RoomOpenHelper (despite the package), as DalmeroDatabase_Impl builds it.
package androidx.compose.foundation.lazy.layout

import androidx.room.DatabaseConfiguration
import androidx.room.RoomOpenHelper

@Suppress("ClassName", "RestrictedApi")
open class I_2(config: DatabaseConfiguration, delegate: RoomOpenHelper.Delegate, identityHash: String, legacyHash: String) :
    RoomOpenHelper(config, delegate, identityHash, legacyHash)
