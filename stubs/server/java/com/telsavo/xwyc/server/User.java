// Stands in for the app's backend, which can't be had here: one account.
package com.telsavo.xwyc.server;

import com.google.gson.JsonObject;

/**
 * An account as kept in memory; field names follow data.json and the app's entiy.UserInfo.
 * Passwords never leave the server: {@link #toUserInfo} writes only what the app reads.
 */
final class User {
    String user_id;
    String mobile;
    String password;
    String trade_password;   // the payment password (store payments), plain six digits
    String trade_pwd;        // the trade password, kept apart: the MD5 that changeTradePwd sends
    String invite_code;
    String inviter_id;
    String username;
    String nickname;
    String avatar;
    String background_img;
    String gender;
    String birthday;
    String province;
    String city;
    String bio;
    String is_real;
    String point;
    String money;
    String score;
    String total_point;
    String add_voucher;
    String frozen_point;
    String consumption_point;
    String dy_point;
    String dy_frozen_point;
    String dy_consume_point;
    String dy_reflux_point;
    Long createtime;

    /** The entiy.UserInfo shape: login's data.userinfo and user/info's data. */
    JsonObject toUserInfo(String token) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", user_id);
        o.addProperty("token", token);
        o.addProperty("mobile", mobile);
        o.addProperty("username", username);
        o.addProperty("nickname", nickname);
        o.addProperty("avatar", avatar);
        o.addProperty("background_img", background_img);
        o.addProperty("gender", gender);
        o.addProperty("birthday", birthday);
        o.addProperty("province", province);
        o.addProperty("city", city);
        o.addProperty("bio", bio);
        o.addProperty("is_profile", isProfileFilled());
        o.addProperty("is_real", is_real);
        o.addProperty("has_pay_password", !Request.blank(trade_password));
        o.addProperty("point", point);
        o.addProperty("money", money);
        o.addProperty("score", score);
        o.addProperty("total_point", total_point);
        o.addProperty("add_voucher", add_voucher);
        o.addProperty("frozen_point", frozen_point);
        o.addProperty("consumption_point", consumption_point);
        o.addProperty("dy_point", dy_point);
        o.addProperty("dy_frozen_point", dy_frozen_point);
        o.addProperty("dy_consume_point", dy_consume_point);
        o.addProperty("dy_reflux_point", dy_reflux_point);
        return o;
    }

    /** The profile counts as filled in once nickname, avatar, gender, birthday and region are set. */
    boolean isProfileFilled() {
        return !Request.blank(nickname) && !Request.blank(avatar) && !Request.blank(gender)
                && !Request.blank(birthday) && !Request.blank(province) && !Request.blank(city);
    }
}
