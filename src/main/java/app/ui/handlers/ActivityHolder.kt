package app.ui.handlers

import com.elvizo.ailtpb.ui.ChatActivity

/**
 * Holds the chat screen whose list the keyboard listener scrolls.
 */
class ActivityHolder(val activity: ChatActivity)
