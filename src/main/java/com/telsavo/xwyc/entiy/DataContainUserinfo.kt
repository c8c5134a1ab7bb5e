/*
 * Wrapper exposing a single nullable UserInfo, null until assigned.
 */
package com.telsavo.xwyc.entiy

class DataContainUserinfo {
    var userinfo: UserInfo? = null
}
