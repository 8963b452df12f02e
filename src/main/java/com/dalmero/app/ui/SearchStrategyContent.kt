/*
 * Renders a full-width bottom bar that holds one button to start a search. The class captures the
 * expanded flag, the search spec, the keyword, the view-model and the strategy. invoke is
 * composable, so it must be called from composition. The button's click handler is a
 * ContactsSearchAction built from the four search values, and the button is enabled only while
 * expanded is true.
 */
package com.dalmero.app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.SearchStrategy
import theme.AppColors

class SearchStrategyContent(
    private val expanded: Boolean,
    private val repository: SearchSpec,
    private val keyword: String,
    private val viewModel: DalmeroViewModel,
    private val strategy: SearchStrategy
) {
    @Composable
    operator fun invoke() {
        // The surface background is applied before any padding, so it fills the padded area and
        // the navigation bar inset too. navigationBarsPadding comes last, so the inset adds to the
        // 16 dp and 12 dp spacing instead of replacing it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .navigationBarsPadding()
        ) {
            // A new ContactsSearchAction is built each time invoke runs. The button height is
            // fixed at 52 dp, and its label comes from ButtonLabel.content.
            Button(
                onClick = ContactsSearchAction(repository, keyword, viewModel, strategy),
                modifier = Modifier.fillMaxWidth().height(52.dp),
                enabled = expanded,
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = AppColors.buttonColor,
                    contentColor = Color.White
                ),
                content = ButtonLabel.content
            )
        }
    }
}
