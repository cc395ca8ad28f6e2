/*
 * Minimum-charge data whose JSON keys must match its property names, as none are annotated.
 */
package com.garrolin.main.bean

data class MinChargeBean (
    var isBeyond: Boolean = false,
    var berryCount: Int = 0,
    var tip: String = "",
    var minCharge: String = ""
        )
