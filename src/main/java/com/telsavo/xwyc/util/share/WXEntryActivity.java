/*
 * Receives WeChat SDK callbacks in a short-lived activity: onCreate hands the launching intent to
 * the WeChat API, which calls back onResp or onReq, and then the activity finishes. A successful
 * sign-in response posts its code as a WeChatLogin event on the default EventBus; other responses
 * and all requests are dropped.
 */
package com.telsavo.xwyc.util.share;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.telsavo.xwyc.entiy.WeChatLogin;
import org.greenrobot.eventbus.EventBus;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// IWXAPI 是第三方 APP 和微信通信的接口注册到微信后
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 生成对象
        IWXAPI iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        /**
         * 处理微信传过来的各种请求
         */
        iwxapi.handleIntent(getIntent(), this);
        // Finishes right after handling, since the activity only relays the result and sets no
        // content view.
        finish();
    }

    /**
     * 微信发送的结果
     *
     * @param baseResp
     */
    @Override
    public void onResp(BaseResp baseResp) {
        int errCode = baseResp.errCode;
        // A granted sign-in hands its code to the screen waiting for it (BindWeChatActivity).
        if (errCode == BaseResp.ErrCode.ERR_OK && baseResp instanceof SendAuth.Resp) {
            EventBus.getDefault().post(new WeChatLogin(((SendAuth.Resp) baseResp).code));
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }
}
