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

        // Uploads and the object store (bucket qianxunfile)
        UploadHandlers upload = new UploadHandlers();
        r.route("GET", "api/upload/getToken", true, upload::token);
        r.route("PUT", UploadHandlers.BUCKET + "*", false, upload::put);
        r.route("POST", "api/upload/upload", true, upload::record);

        // Small shop: applying (入驻)
        SmallShopHandlers shop = new SmallShopHandlers(state, upload);
        r.route("GET", "api/xchyc/area/lists", false, shop::areas);
        r.route("GET", "api/qxzp/store/searchSales", true, shop::searchSales);
        r.route("GET", "api/qxzp/store/banksList", true, shop::banks);
        for (String kind : new String[] {"idcard", "business", "bankcard", "bankaccountlicense"}) {
            r.route("POST", "api/qxzp/ocr/" + kind, true, shop::ocr);
        }
        r.route("POST", "api/qxzp/store/checkApply", true, shop::checkApply);
        r.route("POST", "api/qxzp/store/apply", true, shop::apply);
        r.route("POST", "api/qxzp/store/reapply", true, shop::reapply);
        r.route("GET", "api/qxzp/store/applyInfo", true, shop::applyInfo);
        r.route("POST", "__smallshop/review", false, shop::review);   // test/ops only: the platform's review

        return r;
    }
}
