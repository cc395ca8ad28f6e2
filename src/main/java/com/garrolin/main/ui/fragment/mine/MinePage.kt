package com.garrolin.main.ui.fragment.mine

/**
 * Pages of the Mine tab that MineViewModel.togglePage can switch to.
 */
enum class MinePage {
    USER_SETTINGS_TAB
}
