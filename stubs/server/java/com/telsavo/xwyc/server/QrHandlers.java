// Stands in for the app's backend, which can't be had here: QR codes (my share card, a group's code, scan checks).
package com.telsavo.xwyc.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A user's share QR encodes {@code {"group_id": <user id>}}, which the scan side sends back to
 * verifyQrcode; a red-packet group's QR encodes {@code {"type":"activity_group","content": <group id>}},
 * which the scan side hands to joinGroup. The images are PNGs served here (no token: the app loads
 * them as plain image URLs).
 */
final class QrHandlers {

    private final State state;
    private final Welfare w;

    QrHandlers(State state, Welfare welfare) {
        this.state = state;
        this.w = welfare;
    }

    /** GET api/xchyc/user/shareQrcode: my QR image URL and my profile. */
    Reply shareQrcode(Request req) {
        User u = req.user();
        JsonObject d = new JsonObject();
        d.addProperty("qrcode_url", "http://" + req.header("Host") + "/api/xchyc/user/qrcodeImage?user_id=" + u.user_id);
        d.add("user", u.toUserInfo(null));
        return Reply.ok("获取成功", d);
    }

    /** GET api/xchyc/user/qrcodeImage?user_id: the PNG of that user's share QR. */
    Reply userImage(Request req) {
        User u = state.userById(req.query("user_id"));
        if (u == null) {
            return Reply.error(404, "用户不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("group_id", u.user_id);
        return png(o.toString());
    }

    /** GET api/activity/activity_group/getQrCode?user_group_id: the PNG of that group's QR. */
    Reply groupImage(Request req) {
        Welfare.Group g = w.groups.get(req.query("user_group_id"));
        if (g == null) {
            return Reply.error(404, "拼团不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("type", "activity_group");
        o.addProperty("content", g.id);
        return png(o.toString());
    }

    /** GET api/user/qrCode?invite_code: the PNG of that invitation code's QR. */
    Reply inviteImage(Request req) {
        User u = state.userByInviteCode(req.query("invite_code"));
        if (u == null) {
            return Reply.error(404, "邀请码不存在");
        }
        JsonObject o = new JsonObject();
        o.addProperty("invite_code", u.invite_code);
        return png(o.toString());
    }

    /** POST api/xchyc/scan/verifyQrcode, JSON {param: the scanned text}: whose share QR it is. */
    Reply verify(Request req) {
        User me = req.user();
        User owner = null;
        try {
            JsonObject scanned = JsonParser.parseString(Request.str(req.json(), "param")).getAsJsonObject();
            owner = state.userById(scanned.get("group_id").getAsString());
        } catch (RuntimeException e) {
            // not a share QR
        }
        if (owner == null) {
            return Reply.fail("二维码无效");
        }
        JsonObject d = new JsonObject();
        d.addProperty("Name", owner.nickname);
        d.addProperty("FaceUrl", owner.avatar);
        d.addProperty("MemberNum", "1");
        d.addProperty("ApplyJoinOption", "FreeAccess");
        d.addProperty("inGroup", owner.user_id.equals(me.user_id) ? "1" : "0");
        return Reply.ok("验证成功", d);
    }

    /** A 200 x 200 PNG of text's QR code (the size the card shows it at, so it isn't rescaled there). */
    private static Reply png(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return Reply.png(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
