package com.dalmero.app.ui

import com.dalmero.app.model.SearchStrategy

/** A dialog about one strategy; its title names the strategy. */
class TitledDialogState(val item: SearchStrategy)
