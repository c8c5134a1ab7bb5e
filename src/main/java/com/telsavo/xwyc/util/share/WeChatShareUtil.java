package com.telsavo.xwyc.util.share;

import android.content.Context;
import android.graphics.Bitmap;

import com.telsavo.xwyc.R;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

/**
 * WeChat sharing and sign-in through the WeChat SDK. scene 0 sends to a chat, 1 to Moments.
 * WeChat answers WXEntryActivity.
 */
public class WeChatShareUtil {
    public static Context context;
    public static IWXAPI wxApi;
    public static WeChatShareUtil weChatShareUtil;
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    /** WeChat keeps message thumbnails at most this wide and high. */
    private static final int THUMB_SIZE = 150;

    /**
     * Lazily builds one shared instance registered with WeChat. The context is stored only on the
     * first call.
     */
    public static WeChatShareUtil getInstance(Context mContext) {
        if (weChatShareUtil == null) {
            weChatShareUtil = new WeChatShareUtil();
            context = mContext.getApplicationContext();
        }
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, APP_ID, false);
            wxApi.registerApp(APP_ID);
        }
        return weChatShareUtil;
    }

    /** The summary shown under a shared link: the app's name. Needs getInstance to have run. */
    public static String getDescription() {
        return context.getString(R.string.app_name);
    }

    public boolean isWeChatAppInstalled() {
        return wxApi.isWXAppInstalled();
    }

    /** Whether the installed WeChat can share to Moments. */
    public boolean isSupportWX() {
        return wxApi.getWXAppSupportAPI() >= Build.TIMELINE_SUPPORTED_SDK_INT;
    }

    /** Shares a link; thumb may be null. */
    public void shareUrl(String url, String title, Bitmap thumb, String description, int scene) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.thumbData = thumbData(thumb);
        }
        send("webpage", msg, scene);
    }

    /** Shares a picture. */
    public void sharePic(Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumbData(bitmap);
        send("img", msg, scene);
    }

    /** Asks WeChat to sign the user in; WeChat answers with a code. */
    public void weChatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "login";
        wxApi.sendReq(req);
    }

    private void send(String type, WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = type + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene == 1 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    private static byte[] thumbData(Bitmap bitmap) {
        float scale = Math.min(1f, (float) THUMB_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        Bitmap thumb = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
