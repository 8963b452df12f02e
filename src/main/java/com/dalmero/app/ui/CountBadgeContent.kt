/*
 * Draws a notification bell button that, when tapped, sets the shared expandedState to true, with
 * a round count badge over its corner. The caller owns expandedState and reads it to react to the
 * tap. The badge shows only for positive counts, so zero or negative counts leave just the bell.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BadgeColor

@Composable
fun CountBadgeContent(
    count: Int,
    expandedState: MutableState<Boolean>
) {
    // Box stacks its children in order, so the badge, declared after the button, draws on top of
    // the bell.
    Box {
        // The click lambda is remembered so recompositions reuse one instance. It only ever sets
        // the flag to true; nothing here sets it back to false.
        IconButton(onClick = remember { { expandedState.value = true } }) {
            Icon(Icons.Default.Notifications, contentDescription = null)
        }
        // Round counter in the top end corner, only while there is something to count
        if (count > 0) {
            // The badge is aligned to the top end of the outer Box, whose size follows the
            // IconButton, so the 18dp circle overlaps the bell's corner.
            Box(
                modifier = Modifier
                    .size(18.dp)
                    .align(Alignment.TopEnd)
                    .background(BadgeColor, CircleShape),
                contentAlignment = Alignment.Center
            ) {
                // The count is printed in full with no cap, so 7 shows "7" and 120 shows "120" in
                // 9sp text.
                Text(
                    text = count.toString(),
                    color = Color.White,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
