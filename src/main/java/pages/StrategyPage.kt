package pages

import com.dalmero.app.model.SearchStrategy
import user.Page

/** The collection progress of one strategy search. */
data class StrategyPage(val strategy: SearchStrategy) : Page
