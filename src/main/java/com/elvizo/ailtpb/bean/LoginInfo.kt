package com.elvizo.ailtpb.bean

/**
 * The user server's answer to the splash's login (HomeLoginRunnable): the token and the user id.
 */
class LoginInfo(
    val authorization: String? = null,
    val userId: String? = null
)
