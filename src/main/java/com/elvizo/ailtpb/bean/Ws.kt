/*
 * Holds an optional list of Cw entries, null by default.
 */
package com.elvizo.ailtpb.bean

class Ws() {
        var cw: List<Cw>? = null
}
