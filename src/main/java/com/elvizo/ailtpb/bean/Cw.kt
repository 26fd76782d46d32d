/*
 * Holds one nullable string w; Ws keeps a list of these.
 */
package com.elvizo.ailtpb.bean

class Cw {
    var w: String? = null
}
