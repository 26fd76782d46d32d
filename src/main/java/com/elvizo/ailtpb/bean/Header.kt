/*
 * Holds a code, a status, a sid and a message; the numbers default to 0.
 */
package com.elvizo.ailtpb.bean

class Header {
    var code: Int = 0
    var sid: String? = null
    var message: String? = null
    var status: Int = 0
}
