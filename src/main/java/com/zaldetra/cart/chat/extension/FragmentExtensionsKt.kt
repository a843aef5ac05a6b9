/*
 * Opens a chat from a fragment; the launch runs in the fragment's lifecycle scope and is skipped
 * when no activity is attached.
 */
@file:JvmName("FragmentExtensionsKt")

package com.zaldetra.cart.chat.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chat.CartChat
import kotlinx.coroutines.launch
import user3.User

fun Fragment.openChat(chatLauncher: CartChat,  chatParams: User) {
	lifecycleScope.launch {
		activity?.let { context ->
			chatLauncher.launch(context, chatParams)
		}
	}
}
