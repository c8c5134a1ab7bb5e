// Stands in for the app's backend, which can't be had here: the table of its endpoints.
package com.telsavo.xwyc.server;

/**
 * The route table: one line per endpoint (method + path -> handler). Paths are written without a
 * leading "/"; the router matches "/api/x" and "api/x" alike. {@code true} = needs a valid token.
 * Each area issue adds its handler class and its lines here.
 */
final class Routes {

    private Routes() {
    }

    static Router build(State state) {
        Router r = new Router(state);

        AuthHandlers auth = new AuthHandlers(state);
        SmsHandlers sms = new SmsHandlers(state);
        UserHandlers user = new UserHandlers(state);
        MoneyHandlers money = new MoneyHandlers(state);
        PointsHandlers points = new PointsHandlers(state);
        PostSearchHandlers postSearch = new PostSearchHandlers(state);

        // Auth
        r.route("POST", "api/user/login", false, auth::login);
        r.route("POST", "api/user/mobilelogin", false, auth::mobileLogin);
        r.route("POST", "api/user/register", false, auth::register);
        r.route("POST", "api/user/resetpwd", false, auth::resetPassword);

        // SMS
        r.route("POST", "api/sms/send", false, sms::send);
        r.route("GET", "__sms/last", false, sms::last);   // test/ops only: the SMS a phone would get

        // User
        r.route("GET", "api/user/info", true, user::info);

        // Money: balance, withdrawal, bindings, message boards, uploads, missions, points, blacklist, goods
        r.route("GET", "api/xchyc/user/moneyLog", true, money::moneyLog);
        r.route("POST", "api/xchxl/Withdraw/getRules", true, money::withdrawRules);
        r.route("POST", "api/xchxl/Withdraw/bindAccount", true, money::bindAccount);
        r.route("POST", "api/xchxl/Withdraw/submit", true, money::submitWithdraw);
        r.route("POST", "api/xchxl/Withdraw/records", true, money::withdrawRecords);
        r.route("GET", "api/third/auth/authStatus", true, money::authStatus);
        r.route("POST", "api/third/auth/aliAuth", true, money::aliAuth);
        r.route("POST", "api/third/auth/wxAppAuth", true, money::wxAppAuth);
        r.route("POST", "api/board/board/list", true, money::serviceList);
        r.route("POST", "api/board/board/message", true, money::serviceSend);
        r.route("POST", "__board/reply", false, money::serviceReply);   // test/ops only: customer service answers
        r.route("POST", "api/board/board/lists", true, money::supplierList);
        r.route("POST", "api/board/board/send", true, money::supplierSend);
        r.route("GET", "api/board/user/lists", true, money::userStoreList);
        r.route("POST", "api/board/user/send", true, money::userStoreSend);
        r.route("GET", "api/board/store/lists", true, money::storeUserList);
        r.route("POST", "api/board/store/send", true, money::storeUserSend);
        r.route("GET", "api/upload/getToken", true, money::uploadToken);
        r.route("POST", "api/upload/upload", true, money::confirmUpload);
        r.route("GET", "api/xchyc/mission/lists", true, money::missions);
        r.route("POST", "api/xchyc/mission/receive", true, money::receiveMission);
        r.route("POST", "api/xchyc/mission/rewardsReceive", true, money::missionReward);
        r.route("GET", "api/xchyc/user/pointLog", true, money::pointLog);
        r.route("GET", "api/xchyc/black/lists", true, money::blackList);
        r.route("POST", "api/xchyc/order/sureData", true, money::takeData);
        r.route("POST", "api/xchyc/order/take", true, money::take);

        // Mine: points, in-transit and Douyin points, vouchers; searching a profile's posts
        r.route("GET", "api/index/pages", true, points::page);
        r.route("GET", "api/qxzp/user_assets/pointList", true, points::pointList);
        r.route("GET", "api/qxzp/user_assets/pointRewardsDetailList", true, points::pointRewardsDetail);
        r.route("GET", "api/qxzp/user_assets/frozenPointList", true, points::frozenPointList);
        r.route("GET", "api/user/dyConsumeLogs", true, points::dyConsumeLogs);
        r.route("GET", "api/user/dyRefluxLog", true, points::dyRefluxLog);
        r.route("GET", "api/user/dyFrozeLogs", true, points::dyFrozeLogs);
        r.route("GET", "api/user/agentName", true, points::agentName);
        r.route("POST", "api/user/receiveDyOrder", true, points::receiveDyOrder);
        r.route("GET", "api/qxzp/user_assets_records/voucherRecordsList", true, points::voucherRecords);
        r.route("GET", "api/qxzp/user_assets_records/voucherRecordsDetail", true, points::voucherDetail);
        r.route("GET", "api/socialize/user/post", true, postSearch::userPosts);
        r.route("GET", "api/socialize/post/historySearch", true, postSearch::history);
        r.route("GET", "api/socialize/post/delHistorySearch", true, postSearch::deleteHistory);
        r.route("POST", "api/socialize/like/add", true, postSearch::like);
        r.route("POST", "api/socialize/like/cancel", true, postSearch::unlike);
        r.route("POST", "api/socialize/user/setTop", true, postSearch::pin);
        r.route("GET", "api/socialize/user/cancelTop", true, postSearch::unpin);

        return r;
    }
}
