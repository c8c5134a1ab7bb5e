/*
 * Carries a nullable, read-only List of AvatarImage as its data.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.entiy.AvatarImage
import com.telsavo.xwyc.http.NewMineBaseResponse

class AvatarListResponse : NewMineBaseResponse() {
    var data: List<AvatarImage>? = null
}
