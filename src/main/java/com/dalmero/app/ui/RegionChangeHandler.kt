package com.dalmero.app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dalmero.app.data.repository.SearchSpec
import com.dalmero.app.model.SearchStrategy

/**
 * Writes one field of a strategy search's draft back to the view model: 0 province, 1 city,
 * 2 district, 3 keyword. A new province or city clears the levels below it.
 */
class RegionChangeHandler(
    private val viewModel: DalmeroViewModel,
    private val strategy: SearchStrategy,
    private val draft: SearchSpec,
    val field: Int,
) : (String) -> Unit {
    override fun invoke(value: String) {
        viewModel.updateSpec(
            strategy,
            when (field) {
                0 -> draft.copy(province = value, city = "", district = "")
                1 -> draft.copy(city = value, district = "")
                2 -> draft.copy(district = value)
                else -> draft.copy(keyword = value)
            },
        )
    }
}

/** The keyword field's text for [strategy]: its title as the label (0), its short description as the placeholder (1). */
@Composable
fun StrategyFieldText(strategy: SearchStrategy, kind: Int) = Text(if (kind == 0) strategy.title else strategy.shortDescription)
