// Stands in for the app's backend, which can't be had here: the signed-in user's own data.
package com.telsavo.xwyc.server;

/** User area: endpoints about the signed-in user (all need a token). */
final class UserHandlers {

    private final State state;

    UserHandlers(State state) {
        this.state = state;
    }

    /** GET api/user/info: UserInfoResponse, data = the entiy.UserInfo shape of the token's user. */
    Reply info(Request req) {
        return Reply.ok("获取成功", req.user().toUserInfo(req.token()));
    }
}
