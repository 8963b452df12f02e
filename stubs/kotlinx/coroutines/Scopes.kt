@file:JvmName("R8Scopes")
@file:Suppress("ClassName")

package kotlinx.coroutines

/** CoroutineScope (R8 name), as the map listeners hold it. */
interface z_2 : CoroutineScope
