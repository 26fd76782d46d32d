/*
 * Holds pgs, a Ws list and an Int list rg, all nullable.
 */
package com.elvizo.ailtpb.bean

class JsonParseText {
    var pgs: String? = null
    var ws: List<Ws>? = null
    var rg: List<Int>? = null
}
