/*
 * Avatar choice holder; strings default to empty and selected defaults to false.
 */
package com.telsavo.xwyc.entiy

class AvatarImage {
    var id: String = ""
    var selected:Boolean = false
    var sort: String = ""
    var image: String = ""
}
