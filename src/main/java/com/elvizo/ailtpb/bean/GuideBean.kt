/*
 * Wraps one optional Int resource id, null by default.
 */
package com.elvizo.ailtpb.bean

class GuideBean(var resId:Int? = null){

}
