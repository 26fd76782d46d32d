/*
 * List row of a name, address and distance text, always item type 0.
 */
package com.elvizo.ailtpb.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

class FujinItem(var name:String,var address:String,var distance:String) : MultiItemEntity{
    override val itemType: Int
        get() = 0
}
