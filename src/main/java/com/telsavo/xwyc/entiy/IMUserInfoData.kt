package com.telsavo.xwyc.entiy

/**
 * An IM user found by keyword (IMUserinfoResponse). No caller reads a field of it, so it has none.
 */
class IMUserInfoData
