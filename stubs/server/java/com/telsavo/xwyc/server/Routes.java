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

        // Life: nearby stores, store pay, payment password
        LifeHandlers life = new LifeHandlers(state);
        r.route("GET", "api/store/industry/lists", true, life::industries);
        r.route("GET", "api/store/store/page", true, life::page);
        r.route("GET", "api/store/store/info", true, life::info);
        r.route("POST", "api/store/order/create", true, life::createOrder);
        r.route("POST", "api/user/setpaypassword", true, life::setPayPassword);

        return r;
    }
}
