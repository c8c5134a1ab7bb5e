// Stand-in for the QQ SDK (com.tencent.tauth), which no reachable registry serves: the
// outcome of a share or sign-in request.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();

    void onWarning(int code);
}
