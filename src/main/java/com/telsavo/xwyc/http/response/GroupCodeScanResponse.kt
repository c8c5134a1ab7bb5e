/*
 * Response bean for scanning a group code to join; data holds the scanned group's details or stays
 * null.
 */
package com.telsavo.xwyc.http.response

import com.telsavo.xwyc.http.NewMineBaseResponse

/**
 * @description: 扫码入群Bean
 **/
class GroupCodeScanResponse : NewMineBaseResponse() {
    var data: GroupScanInfo? = null

    /**
     * Each field is a nullable String, including MemberNum and inGroup.
     */
    class GroupScanInfo {
        var ApplyJoinOption: String? = null
        var FaceUrl: String? = null
        var MemberNum: String? = null
        var Name: String? = null
        var inGroup: String? = null
    }
}
