/*
 * Immutable record of an id, a numeric contact value and a package name.
 */
package com.elvizo.ailtpb.bean

data class ContactInfo(
    val id: Int,
    val contactInfo: Long,
    val packageName: String
)
