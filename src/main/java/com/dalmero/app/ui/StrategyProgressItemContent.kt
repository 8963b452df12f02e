/*
 * Builds lazy-list item content: each index renders the LocalResourceChip for items[index], and
 * every chip gets the same member flag.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dalmero.app.data.local.LocalResourceEntity

private fun strategyProgressItemContent(
            items: List<LocalResourceEntity>,
            member: Boolean,
            ): @Composable LazyItemScope.(Int) -> Unit = { index ->
                val item = items[index]
                LocalResourceChip(item, member)
            }
