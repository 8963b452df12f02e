// R8-renamed androidx.room.RoomOpenHelper.ValidationResult, as DalmeroDatabase_Impl builds it.
package androidx.room

@Suppress("ClassName", "RestrictedApi")
class w_2(isValid: Boolean, expectedFoundMsg: String?) : RoomOpenHelper.ValidationResult(isValid, expectedFoundMsg)
