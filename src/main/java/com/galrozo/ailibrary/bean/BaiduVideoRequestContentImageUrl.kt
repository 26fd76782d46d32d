/*
 * Wraps an image URL so Gson writes it as {"url": ..}.
 */
package com.galrozo.ailibrary.bean

import java.io.Serializable

class BaiduVideoRequestContentImageUrl(val url: String) : Serializable
