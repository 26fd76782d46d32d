/*
 * Empty class with no state or members.
 */
package com.elvizo.ailtpb.bean

class HotSetUpToFront {
}
