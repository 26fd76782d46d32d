/*
 * Holds one optional Result; JsonParse reaches the result through it.
 */
package com.elvizo.ailtpb.bean

class Payload {
    var result: Result? = null
}
