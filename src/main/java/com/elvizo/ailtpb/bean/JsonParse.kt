/*
 * Top-level holder of a Payload and a Header, both null until set.
 */
package com.elvizo.ailtpb.bean

class JsonParse {
    var payload: Payload? = null
    var header: Header? = null
}
