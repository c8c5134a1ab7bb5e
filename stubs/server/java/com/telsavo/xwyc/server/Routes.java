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

        // Mine: profile, security, addresses, feedback, invitation, version
        AddressHandlers address = new AddressHandlers(state);
        MineHandlers mine = new MineHandlers(state, address);
        r.route("GET", "api/xchyc/version/index", false, mine::version);
        r.route("POST", "api/user/profile", true, mine::profile);
        r.route("GET", "api/upload/getToken", true, mine::uploadToken);
        r.route("GET", "api/xchyc/user_avatar/lists", true, mine::avatars);
        r.route("POST", "api/user/changepwd", true, mine::changePassword);
        r.route("POST", "api/user/setpaypassword", true, mine::setPayPassword);
        r.route("POST", "api/xchyc/user/changeTradePwd", true, mine::changeTradePassword);
        r.route("POST", "api/xchyc/user_real/submit", true, mine::realName);
        r.route("GET", "api/user/delete", true, mine::deleteAccount);
        r.route("POST", "api/xchyc/feedback/submit", true, mine::submitFeedback);
        r.route("GET", "api/xchyc/feedback/lists", true, mine::feedbackList);
        r.route("GET", "api/user/code", true, mine::inviteCode);
        r.route("GET", "api/xchyc/area/lists", true, address::areas);
        r.route("GET", "api/xchyc/address/lists", true, address::list);
        r.route("POST", "api/xchyc/address/create", true, address::create);
        r.route("POST", "api/xchyc/address/update", true, address::update);
        r.route("POST", "api/xchyc/address/delete", true, address::delete);
        r.route("POST", "api/xchyc/address/setDefault", true, address::setDefault);
        // Life: nearby stores, store pay, payment password
        LifeHandlers life = new LifeHandlers(state);
        r.route("GET", "api/store/industry/lists", true, life::industries);
        r.route("GET", "api/store/store/page", true, life::page);
        r.route("GET", "api/store/store/info", true, life::info);
        r.route("POST", "api/store/order/create", true, life::createOrder);

        return r;
    }
}
