package com.dalmero.app.ui

/** One place of a search's result list (name and address), loaded 100 at a time. */
class AddressItem(val name: String, val address: String)
