/*
 * Reports a failed avatar update by passing false to the optional callback inside
 * viewModel.launchOnMain.
 */
package com.garrolin.main.ui.viewmodel

internal class AvatarUpdateErrorHandler(
            private val viewModel: UserViewModel,
            private val callback: ((Boolean) -> Unit)?
    ) {

        suspend fun invokeSuspend() {
            viewModel.launchOnMain {
                callback?.invoke(false)
            }
        }

}
