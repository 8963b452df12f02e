// Room's schema types (androidx.room.util.TableInfo and its nested types) under the package DalmeroDatabase_Impl imports.
package schema

typealias TableInfo = androidx.room.util.TableInfo
typealias Column = androidx.room.util.TableInfo.Column
typealias ForeignKey = androidx.room.util.TableInfo.ForeignKey
typealias Index = androidx.room.util.TableInfo.Index
