/*
 * Holds a text string and an Int status that defaults to 0.
 */
package com.elvizo.ailtpb.bean

class Result {
    var text: String? = null
    var status: Int = 0
}
