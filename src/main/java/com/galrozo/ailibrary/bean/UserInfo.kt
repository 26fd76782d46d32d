package com.galrozo.ailibrary.bean

import java.io.Serializable

/** The user as the user server knows them; realName is set once the real-name check passed. */
class UserInfo(
    var userId: String? = null,
    var realName: String? = null,
) : Serializable {
    fun hasRealName(): Boolean = !realName.isNullOrEmpty()
}
