/*
 * Holds the search screen's composable lambdas as fixed values, so each one can be passed as a
 * slot argument without building a new lambda on every call. They cover an icon, a placeholder
 * text, a loading panel, an app bar title surface and a small bold label. All of their texts are
 * hard-coded.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import icons.IconVectors
import theme.AppColors

object SearchScreenLambdas {
    /**
     * The null contentDescription gives the icon no label for accessibility services.
     */
    val iconContent: @Composable () -> Unit = {
        Icon(IconVectors.leadingIcon(), contentDescription = null)
    }

    val placeholderText: @Composable () -> Unit = {
        Text("\u8f93\u5165\u884c\u4e1a\u5173\u952e\u8bcd")
    }

    val loadingColumn: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(horizontal = 32.dp, vertical = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(42.dp),
                color = MaterialTheme.colorScheme.primary
            )
            Text(
                "\u6b63\u5728\u91c7\u96c6\u5546\u6237\u6570\u636e",
                modifier = Modifier.padding(top = 16.dp),
                style = MaterialTheme.typography.titleMedium
            )
            Text(
                "\u6570\u636e\u8f83\u591a\u65f6\u9700\u8981\u4e00\u4e9b\u65f6\u95f4\uff0c\u8bf7\u7a0d\u5019",
                modifier = Modifier.padding(top = 8.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant
            )
        }
    }

    /**
     * The Surface only supplies a large-shape white background with 6 dp tonal elevation, and its
     * content comes from SurfaceContent.lambda.
     */
    val appBarTitle: @Composable () -> Unit = {
        Surface(
            shape = MaterialTheme.shapes.large,
            color = Color.White,
            tonalElevation = 6.dp,
            content = SurfaceContent.lambda
        )
    }

    /**
     * Draws a fixed label in AppColors.labelColor at 12 sp bold, padded 12 dp horizontally and 6
     * dp vertically.
     */
    val updateLabel: @Composable () -> Unit = {
        Text(
            "UPDATE",
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
            color = AppColors.labelColor,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
