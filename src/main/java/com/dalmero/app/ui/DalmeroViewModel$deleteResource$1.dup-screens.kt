package com.dalmero.app.ui

/** deleteResource's row filter, as SubScreenAction names it (the name of the view model's own lambda class). */
val `DalmeroViewModel$deleteResource$1` = DeletedRowFilter()
