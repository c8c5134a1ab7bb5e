package com.telsavo.xwyc.util.aliplay;

/**
 * 播放器屏幕模式
 */
public enum AliyunScreenMode {
    /**
     * 小屏
     */
    Small,
    /**
     * 全屏
     */
    Full
}
