// R8-renamed androidx.room.RoomOpenHelper.Delegate, as DalmeroDatabase_Impl extends it.
package androidx.room

@Suppress("ClassName", "RestrictedApi")
abstract class v_2(version: Int) : RoomOpenHelper.Delegate(version)
