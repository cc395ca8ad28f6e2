/*
 * Pairs an email and password with no defaults, so callers must supply both.
 */
package com.garrolin.main.bean

data class EmailLoginBean(
    val email: String,
    val password: String
)
