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
        Shop shopState = new Shop(state.section("shop"));
        ShopHandlers shop = new ShopHandlers(state, shopState);
        OrderHandlers order = new OrderHandlers(shopState);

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

        // Shop: goods
        r.route("GET", "api/qxzp/carousel/list", false, shop::carousels);
        r.route("GET", "api/xchxl/goods/category", false, shop::categories);
        r.route("GET", "api/xchxl/goods/home", false, shop::home);
        r.route("GET", "api/xchxl/goods/zone", false, shop::zones);
        r.route("GET", "api/xchxl/goods/hotGoods", false, shop::hotGoods);
        r.route("GET", "api/xchxl/goods/page", false, shop::goodsPage);
        r.route("GET", "api/qxzp/store/goodsInfo", false, shop::goodsInfo);
        r.route("GET", "api/xchxl/goods/historySearch", true, shop::history);
        r.route("GET", "api/xchxl/goods/delSearchLog", true, shop::clearHistory);
        r.route("POST", "api/xchxl/order/checkBuyLimit", true, shop::checkBuyLimit);
        r.route("GET", "api/qxzp/goods_evaluate/page", false, shop::reviews);
        r.route("GET", "api/qxzp/goods_evaluate/like", true, shop::like);
        r.route("GET", "api/qxzp/goods_evaluate/cancelLike", true, shop::cancelLike);

        // Shop: orders
        r.route("POST", "api/xchxl/order/sureData", true, order::preview);
        r.route("POST", "api/xchxl/order/create", true, order::create);
        r.route("GET", "api/xchxl/order/aliPayStyle", true, order::aliPayStyle);
        r.route("POST", "api/xchxl/order/payment", true, order::payment);
        r.route("GET", "api/xchxl/order/lists", true, order::list);
        r.route("GET", "api/xchxl/order/info", true, order::info);
        r.route("POST", "api/xchxl/order/cancel", true, order::cancel);
        r.route("GET", "api/qxzp/order_refund/apply", true, order::refund);
        r.route("POST", "api/xchyc/order/confirm", true, order::confirm);
        r.route("GET", "api/xchyc/order/logiInfo", true, order::parcels);
        r.route("POST", "api/qxzp/goods_evaluate/submit", true, order::review);
        r.route("GET", "api/xchyc/user/pointLog", true, order::pointLog);

        return r;
    }
}
