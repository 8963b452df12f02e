@file:Suppress("ClassName")

package kotlinx.coroutines.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.z_2

/** ContextScope (R8 name): a real CoroutineScope (e.g. rememberCoroutineScope's) seen through z_2. */
class e_2(real: CoroutineScope) : z_2, CoroutineScope by real
