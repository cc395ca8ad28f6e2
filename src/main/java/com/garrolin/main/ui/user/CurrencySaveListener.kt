/*
 * On click, shows the loading dialog and saves a copy of the current user whose currency is set to
 * the adapter's selected index, through the activity's view model.
 */
package com.garrolin.main.ui.user

import android.view.View
import com.garrolin.main.user.UserManager

class CurrencySaveListener(
    private val activity: UserCurrencySettingActivity,
): View.OnClickListener {

    override fun onClick(v: View?) {
        activity.showLoadingDialog()
        val userManager = UserManager.instance
        val user = userManager.currentUser!!.copy()
        user.currency = UserCurrencySettingActivity.getAdapter(activity).selectedIndex
        UserCurrencySettingActivity.getViewModel(activity).updateUser(user)
    }
}
