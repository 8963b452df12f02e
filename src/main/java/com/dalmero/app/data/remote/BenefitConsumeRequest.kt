/*
 * Names a benefit code and an amount, which defaults to one.
 */
package com.dalmero.app.data.remote

data class BenefitConsumeRequest(
    val code: String,
    val amount: Int = 1,
)
