/*
 * Shows a prize wheel built from the turntable entries of an award notice, with a scrolling
 * marquee of winner notices. Each entry becomes a wheel slice whose icon depends on its type, and
 * slices keep the entry order, so list indexes match slice indexes. startAnim locks the dialog
 * against closing, finds the entry equal to the received reward and spins the wheel to that index.
 * canDismiss guards the close icon and is reset to true each time the dialog is shown.
 */
package com.telsavo.xwyc.dialog;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import cc.taylorzhang.singleclick.SingleClickUtil;

import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.telsavo.xwyc.R;
import com.telsavo.xwyc.app.base.BaseDialog;
import com.telsavo.xwyc.http.response.AwardNoticeResponse;
import com.telsavo.xwyc.http.response.RewardsReceiveResponse;
import com.telsavo.xwyc.widget.view.BitWheelInfo;
import com.telsavo.xwyc.widget.view.TurntableView;

import java.util.ArrayList;
import java.util.List;

public final class TurntableDialog {


    public static final class Builder
            extends BaseDialog.Builder<Builder> {
        private List<BitWheelInfo> infos = new ArrayList<>();
        List<AwardNoticeResponse.Data> turntable = new ArrayList<AwardNoticeResponse.Data>();
        ImageView turntable_dialog_close;
        /**
         * Read by the close icon's handler. setCanDismiss changes it together with cancelability,
         * so the icon and back or outside taps agree.
         */
        boolean canDismiss = true;
        TurntableView mBitView;

        public Builder(Context context, AwardNoticeResponse.AwardNotice data) {
            super(context);
            setContentView(R.layout.truntable_dialog);
            setAnimStyle(android.R.style.Animation_Toast);
            setBackgroundDimEnabled(true);
            this.turntable = data.getTurntable();
            for (int i = 0; i < turntable.size(); i++) {
                AwardNoticeResponse.Data bean = turntable.get(i);
                // A type equal to "cash" gets the ic_turntable_cash icon, and any other type gets
                // ic_turntable_integral.
                infos.add(new BitWheelInfo(bean.getType(), bean.getValue(),
                        BitmapFactory.decodeResource(getResources(), bean.getType().equals("cash") ? R.mipmap.ic_turntable_cash : R.mipmap.ic_turntable_integral)));
            }

            turntable_dialog_close = findViewById(R.id.turntable_dialog_close);
            SingleClickUtil.onSingleClick(turntable_dialog_close, (v) -> {
                if (canDismiss) {
                    dismiss();
                }
            });

            List<String> turntableNotice = new ArrayList<String>();
            mBitView = findViewById(R.id.turntableView);
            SimpleMarqueeView simpleMarqueeView = findViewById(R.id.simpleMarqueeView);
            SimpleMF simpleMF1 = new SimpleMF<>(context);
            // Notice lines depend on type. "point" produces a points sentence, and any other type
            // produces a sentence with a currency sign. Each line includes the mobile and value
            // from its notice.
            data.getNotice().forEach(it -> {
                if (it.getType().equals("point")){
                    turntableNotice.add("恭喜" + it.getMobile() + "客户获得" + it.getValue() + "积分，恭喜🎉");
                } else {
                    turntableNotice.add("恭喜" + it.getMobile() + "客户获得￥" + it.getValue() + "，恭喜🎉");
                }
            });
            simpleMF1.setData(turntableNotice);
            simpleMarqueeView.setMarqueeFactory(simpleMF1);
            simpleMarqueeView.startFlipping();
            mBitView.setBitInfos(infos);
        }

        public void setCanDismiss(boolean canDismiss) {
            this.canDismiss = canDismiss;
            setCancelable(canDismiss);
        }

        @Override
        public void show() {
            // Re-enables the close icon each time the dialog is shown, while cancelability stays
            // as setCanDismiss last set it.
            super.show();
            canDismiss = true;
        }

        public void startAnim(RewardsReceiveResponse.DataBean data, TurntableView.TurntableAnimEndCallBack turntableAnimEndCallBack) {
            // Locks closing before the search, so the lock holds even if no entry matches.
            setCanDismiss(false);
            turntable.forEach((it -> {
                // An entry matches only when both type and value are equal to the reward's. Each
                // match sets the luck number and starts the animation, so with no match the wheel
                // does not spin.
                if (it.getType().equals(data.getType()) && it.getValue().equals(data.getValue())) {
                    mBitView.setLuckNumber(turntable.indexOf(it));
                    mBitView.setTurntableAnimEndCallBack(turntableAnimEndCallBack);
                    mBitView.startAnim();
                }
            }));
        }

    }


}
