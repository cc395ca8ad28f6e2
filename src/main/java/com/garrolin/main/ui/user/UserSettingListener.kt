/*
 * Handles the nickname dialog's events on the user setting screen: cancel hides the keyboard and
 * input-ready shows it.
 */
package com.garrolin.main.ui.user

import android.view.View
import app.base.common.util.KeyboardUtils
import com.garrolin.main.ui.dialog.UpdateNicknameDialog
import com.garrolin.main.user.UserManager

class UserSettingListener(
    private val activity: UserSettingActivity,
): UpdateNicknameDialog.OnNicknameListener  {

    override fun onCancel(view: View) {
        KeyboardUtils.hideKeyboard(activity, view)
    }

    override fun onSubmit(content: String) {
        // Submit shows the loading dialog, then saves a copy of the current user with the new
        // nickname through the screen's view model.
        activity.showLoadingDialog()
        val userManager = UserManager.instance
        val user = userManager.currentUser!!.copy()
        user.nickname = content
        UserSettingActivity.getViewModelOf(activity).updateUser(user)
    }

    override fun onInputReady(view: View) {
        KeyboardUtils.showKeyboard(activity, view)
    }
}
