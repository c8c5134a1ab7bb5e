/*
 * Contract for showing, hiding and resetting a player control bar and telling it the current
 * screen mode.
 */
package com.telsavo.xwyc.util.aliplay;

/**
 * 控制栏样式相关操作
 */
public interface ViewAction {
    void show();
    void hide(HideType type);
    void reset();
    void setScreenModeStatus(AliyunScreenMode screenModeStatus);
    enum HideType {
        //正常状态下的隐藏。
        Normal,
        //结束状态下的隐藏，作为区别普通隐藏的类型。
        End
    }
}
