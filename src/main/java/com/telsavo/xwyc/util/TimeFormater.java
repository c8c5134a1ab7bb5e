/*
 * Turns a duration in milliseconds into a clock-style string: minutes and seconds always get two
 * digits, and the hour field with its colon appears only when the hour count is above zero.
 */
package com.telsavo.xwyc.util;

public class TimeFormater {

    /**
     * 根据毫秒数格式化时间
     *
     * @param millis 毫秒数
     * @return 时间字符串
     */
    public static String formatMs(long millis) {
        // Integer division drops the sub-second part; for example 3,725,000 ms becomes 3725 s,
        // which splits into 5 seconds, 2 minutes and 1 hour, giving "01:02:05".
        int seconds = (int) (millis / 1000);
        // 总秒
        int second = seconds % 60;
        // 转换成分钟，取余后剩秒
        seconds /= 60;
        // 总分钟
        int minute = seconds % 60;
        // 转换成小时，取余后剩分钟
        seconds /= 60;
        // 之后剩的就是小时
        int hour = seconds;

        StringBuilder timeSb = new StringBuilder("");
        // Hours have no upper cap, so 100 or more hours print with three or more digits.
        if (hour > 9) {
            timeSb.append(hour).append(":");
        } else if (hour > 0) {
            timeSb.append("0").append(hour).append(":");
        }
        if (minute > 9) {
            timeSb.append(minute).append(":");
        } else if (minute > 0) {
            timeSb.append("0").append(minute).append(":");
        } else {
            timeSb.append("00:");
        }
        if (second > 9) {
            timeSb.append(second);
        } else if (second > 0) {
            timeSb.append("0").append(second);
        } else {
            timeSb.append("00");
        }
        return timeSb.toString();
    }


}
