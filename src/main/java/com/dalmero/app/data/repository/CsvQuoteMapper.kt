package com.dalmero.app.data.repository

class CsvQuoteMapper(private val exporter: LocalExportManager) : (Any) -> String {
    // Wraps the value in quotes, doubling any embedded quotes.
    override operator fun invoke(value: Any): String {
        // For example, a"b becomes "a""b".
        val safeValue = value.toString()
        val escaped = safeValue.replace("\"", "\"\"")
        return "\"$escaped\""
    }
}
