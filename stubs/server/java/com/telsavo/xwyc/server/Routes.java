// Stands in for the app's backend, which can't be had here: the table of its endpoints.
package com.telsavo.xwyc.server;

/**
 * The route table: one line per endpoint (method + path -> handler). Paths are written without a
 * leading "/"; the router matches "/api/x" and "api/x" alike. {@code true} = needs a valid token.
 */
final class Routes {

    private Routes() {
    }

    static Router build(State state) {
        Router r = new Router(state);

        AuthHandlers auth = new AuthHandlers(state);
        SmsHandlers sms = new SmsHandlers(state);
        UserHandlers user = new UserHandlers(state);
        Shop shopState = new Shop(state.seed("shop"));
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

        // Mine: profile, security, addresses, feedback, invitation, version
        AddressHandlers address = new AddressHandlers(state);
        MineHandlers mine = new MineHandlers(state, address);
        shopState.addressBook = address;
        r.route("GET", "api/xchyc/version/index", false, mine::version);
        r.route("POST", "api/user/profile", true, mine::profile);
        r.route("POST", "api/socialize/user/setBackground", true, mine::setBackground);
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
        // Welfare: ad tasks, missions, the prize wheel, ledgers, diamond exchange, groups, hall of fame
        Welfare welfare = new Welfare(state);
        WelfareHandlers wf = new WelfareHandlers(welfare, shopState);
        GroupHandlers group = new GroupHandlers(welfare);
        FameHandlers fame = new FameHandlers(welfare);
        r.route("GET", "api/xchyc/mission/advertList", true, wf::advertList);
        r.route("GET", "api/xchyc/mission/activeList", true, wf::activeList);
        r.route("GET", "api/xchyc/mission/lists", true, wf::missionList);
        r.route("POST", "api/xchyc/mission/receive", true, wf::missionReceive);
        r.route("GET", "api/xchyc/mission/awardNotice", true, wf::awardNotice);
        r.route("POST", "api/xchyc/mission/rewardsReceive", true, wf::rewardsReceive);
        r.route("GET", "index/pages/index", false, wf::rulesPage);
        r.route("GET", "api/xchyc/advert/list", true, wf::adList);
        r.route("POST", "api/xchyc/advert/verify", true, wf::verify);
        r.route("POST", "api/xchyc/advert/receive", true, wf::receive);
        r.route("POST", "api/xchyc/advert/receiveMore", true, wf::receiveMore);
        r.route("GET", "api/xchyc/advert/stat", true, wf::adStat);
        r.route("GET", "api/user/scoreLogs", true, wf::scoreLogs);
        r.route("GET", "api/user/scoreExchangeLogs", true, wf::exchangeLogs);
        r.route("POST", "api/user/scoreExchangeMoney", true, wf::exchangeMoney);
        r.route("POST", "api/user/scoreExchangeVoucher", true, wf::exchangeVoucher);
        r.route("GET", "api/xchyc/user/moneyLog", true, wf::moneyLog);
        r.route("GET", "api/qxzp/user_assets/pointList", true, wf::pointList);
        r.route("GET", "api/qxzp/user_assets/pointRewardsDetail", true, wf::pointRewardsDetail);
        r.route("GET", "api/qxzp/user_assets/pointRewardsDetailList", true, wf::pointRewardsDetailList);
        r.route("GET", "api/qxzp/user_assets/frozenPointList", true, wf::frozenPointList);
        r.route("GET", "api/qxzp/user_assets/voucherList", true, wf::voucherList);
        r.route("GET", "api/qxzp/user_assets/voucherRewardsDetail", true, wf::voucherRewardsDetail);
        r.route("GET", "api/qxzp/user_assets/voucherUseDetail", true, wf::voucherUseDetail);
        r.route("GET", "api/qxzp/user_assets_records/voucherRecordsList", true, wf::voucherRecordsList);
        r.route("GET", "api/qxzp/user_assets_records/voucherRecordsDetail", true, wf::voucherRecordsDetail);
        r.route("GET", "api/qxzp/store_assets_records/voucherRecordsList", true, wf::storeVoucherRecordsList);
        r.route("GET", "api/qxzp/store_assets_records/voucherRecordsDetail", true, wf::storeVoucherRecordsDetail);
        r.route("GET", "api/xchxl/advert/list", true, wf::groupAdList);
        r.route("GET", "api/xchxl/advert/receive", true, wf::groupAdReceive);
        r.route("GET", "api/activity/activity_group/getActivity", true, group::activity);
        r.route("GET", "api/activity/activity_group/getRunActivity", true, group::runActivity);
        r.route("POST", "api/activity/activity_group/checkGoGroup", true, group::checkGoGroup);
        r.route("POST", "api/activity/activity_group/createGroup", true, group::createGroup);
        r.route("POST", "api/activity/activity_group/joinGroup", true, group::joinGroup);
        r.route("GET", "api/activity/activity_group/groupDetail", true, group::groupDetail);
        r.route("GET", "api/activity/activity_group/winDetails", true, group::winDetails);
        r.route("GET", "api/socialize/focus/ranks", true, fame::ranks);
        r.route("GET", "api/xchyc/open/wxShare", true, fame::wxShare);
        // Circle (posts, comments, follows, search) and uploads (the OSS bucket stands in here too)
        Circle circleState = new Circle(state.seed("circle"));
        CircleHandlers circle = new CircleHandlers(state, circleState);
        fame.circle = circleState;
        circle.famePerson = fame::person;
        UploadHandlers upload = new UploadHandlers(circleState);
        r.route("GET", "api/upload/getToken", true, upload::token);
        r.route("PUT", "*", false, upload::put);   // OSS PutObject, path-style /<bucket>/<key>
        r.route("POST", "api/upload/upload", true, upload::register);
        r.route("GET", "api/socialize/announcement/lists", true, circle::announcements);
        r.route("GET", "api/socialize/announcement/detail", true, circle::announcement);
        r.route("GET", "api/socialize/topic/list", true, circle::topics);
        r.route("POST", "api/socialize/post/add", true, circle::addPost);
        r.route("GET", "api/socialize/post/myPost", true, circle::myPosts);
        r.route("POST", "api/socialize/user/setTop", true, circle::setTop);
        r.route("GET", "api/socialize/user/cancelTop", true, circle::cancelTop);
        r.route("GET", "api/socialize/post/del", true, circle::deletePost);
        r.route("POST", "api/socialize/like/add", true, circle::like);
        r.route("POST", "api/socialize/like/cancel", true, circle::unlike);
        r.route("GET", "api/socialize/views/lists", true, circle::viewed);
        r.route("GET", "api/socialize/collect/lists", true, circle::collected);
        r.route("GET", "api/socialize/like/lists", true, circle::liked);
        r.route("GET", "api/socialize/impeach/reasonLists", true, circle::reasons);
        r.route("POST", "api/socialize/impeach/postImpeach", true, circle::report);
        r.route("POST", "api/socialize/focus/add", true, circle::follow);
        r.route("POST", "api/socialize/focus/cancel", true, circle::unfollow);
        r.route("GET", "api/socialize/focus/lists", true, circle::following);
        r.route("GET", "api/socialize/user/fansLists", true, circle::fans);
        r.route("GET", "api/qxzp/store/memberList", true, circle::loyalFans);
        r.route("GET", "api/socialize/search/home", true, circle::searchHome);
        r.route("GET", "api/socialize/post/newLists", true, circle::newLists);
        r.route("GET", "api/socialize/post/historySearch", true, circle::history);
        r.route("GET", "api/socialize/post/delHistorySearch", true, circle::deleteHistory);
        r.route("GET", "api/socialize/reply/lists", true, circle::comments);
        r.route("GET", "api/socialize/reply/childLists", true, circle::childComments);
        r.route("POST", "api/socialize/reply/add", true, circle::addComment);
        r.route("GET", "api/socialize/reply/del", true, circle::deleteComment);
        r.route("GET", "api/socialize/reply/addLike", true, circle::likeComment);
        r.route("GET", "api/socialize/reply/unlike", true, circle::unlikeComment);
        r.route("GET", "api/socialize/interaction/lists", true, circle::interactions);
        // Small shop: applying (入驻)
        SmallShopHandlers smallShop = new SmallShopHandlers(state, upload, shopState);
        r.route("GET", "api/qxzp/store/searchSales", true, smallShop::searchSales);
        r.route("GET", "api/qxzp/store/banksList", true, smallShop::banks);
        for (String kind : new String[] {"idcard", "business", "bankcard", "bankaccountlicense"}) {
            r.route("POST", "api/qxzp/ocr/" + kind, true, smallShop::ocr);
        }
        r.route("POST", "api/qxzp/store/checkApply", true, smallShop::checkApply);
        r.route("POST", "api/qxzp/store/apply", true, smallShop::apply);
        r.route("POST", "api/qxzp/store/reapply", true, smallShop::reapply);
        r.route("GET", "api/qxzp/store/applyInfo", true, smallShop::applyInfo);
        r.route("POST", "__smallshop/review", false, smallShop::review);   // test/ops only: the platform's review
        // Small shop: publishing products, the goods centre, return addresses
        StoreGoodsHandlers storeGoods = new StoreGoodsHandlers(state, shopState, address);
        r.route("GET", "api/qxzp/goods/freightList", true, storeGoods::freights);
        r.route("GET", "api/qxzp/store/getAddress", true, storeGoods::storeAddress);
        r.route("GET", "api/qxzp/goods/lastqualification", true, storeGoods::lastQualification);
        r.route("POST", "api/qxzp/goods/create", true, storeGoods::create);
        r.route("POST", "api/qxzp/goods/update", true, storeGoods::update);
        r.route("GET", "api/qxzp/store/goodsCenter", true, storeGoods::goodsCentre);
        r.route("GET", "api/qxzp/store/userBindGoods", true, storeGoods::bind);
        r.route("GET", "api/qxzp/store_address/lists", true, storeGoods::returnList);
        r.route("POST", "api/qxzp/store_address/create", true, storeGoods::returnCreate);
        r.route("POST", "api/qxzp/store_address/update", true, storeGoods::returnUpdate);
        r.route("POST", "api/qxzp/store_address/delete", true, storeGoods::returnDelete);
        r.route("POST", "__smallshop/goods_review", false, storeGoods::review);   // test/ops only: the platform's product review

        // Money: withdrawal (to welfare's balance ledger), bindings, message boards, blacklist, goods
        MoneyHandlers money = new MoneyHandlers(state, welfare, circleState, shopState);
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
        r.route("GET", "api/xchyc/black/lists", true, money::blackList);
        r.route("POST", "api/xchyc/order/sureData", true, money::takeData);
        r.route("POST", "api/xchyc/order/take", true, money::take);

        // Small shop: the owner's dashboard, store points, orders, shipping, refunds and agent commission
        StoreOrderHandlers storeOrders = new StoreOrderHandlers(state, shopState, welfare, circleState);
        r.route("GET", "api/qxzp/store/coreData", true, storeOrders::coreData);
        r.route("GET", "api/qxzp/store_assets/pointList", true, storeOrders::pointList);
        r.route("GET", "api/qxzp/store/orderList", true, storeOrders::orderList);
        r.route("GET", "api/qxzp/order/express", true, storeOrders::express);
        r.route("POST", "api/qxzp/order/ship", true, storeOrders::ship);
        r.route("GET", "api/qxzp/order_refund/info", true, storeOrders::refundInfo);
        r.route("GET", "api/qxzp/order_refund/logiInfo", true, storeOrders::refundParcels);
        r.route("POST", "api/qxzp/order_refund/agree", true, storeOrders::refundAgree);
        r.route("POST", "api/qxzp/order_refund/reject", true, storeOrders::refundReject);
        r.route("GET", "api/qxzp/store_assets/commissionList", true, storeOrders::commissionList);
        r.route("GET", "api/qxzp/store_assets/dyFrozenCommissionList", true, storeOrders::frozenCommissionList);
        r.route("POST", "api/qxzp/store_assets/moneyTransVoucher", true, storeOrders::moneyTransVoucher);

        // Mine: point rewards, in-transit and Douyin points; searching a profile's posts
        PointsHandlers points = new PointsHandlers(state);
        r.route("GET", "api/index/pages", true, points::page);
        r.route("GET", "api/user/dyConsumeLogs", true, points::dyConsumeLogs);
        r.route("GET", "api/user/dyRefluxLog", true, points::dyRefluxLog);
        r.route("GET", "api/user/dyFrozeLogs", true, points::dyFrozeLogs);
        r.route("GET", "api/user/agentName", true, points::agentName);
        r.route("POST", "api/user/receiveDyOrder", true, points::receiveDyOrder);
        r.route("GET", "api/socialize/user/post", true, circle::userPosts);

        // QR codes: my share card, a group's code, scan checks; joining goes through the group routes above
        QrHandlers qr = new QrHandlers(state, welfare);
        r.route("GET", "api/xchyc/user/shareQrcode", true, qr::shareQrcode);
        r.route("GET", "api/xchyc/user/qrcodeImage", false, qr::userImage);
        r.route("GET", "api/activity/activity_group/getQrCode", false, qr::groupImage);
        r.route("GET", "api/user/qrCode", false, qr::inviteImage);
        r.route("POST", "api/xchyc/scan/verifyQrcode", true, qr::verify);

        // Small shop: the owner's store (states, signing, my goods, share link, deposit, deregistration, support)
        StoreHandlers store = new StoreHandlers(shopState);
        r.route("GET", "api/qxzp/store/storeInfo", true, store::info);
        r.route("POST", "api/qxzp/store/updateSignStatus", true, store::sign);
        r.route("POST", "api/qxzp/store/updateRealStatus", true, store::realName);
        r.route("GET", "api/qxzp/store/myStore", true, store::myGoods);
        r.route("GET", "api/qxzp/store/onStore", true, store::onShelf);
        r.route("GET", "api/qxzp/store/delMyGoods", true, store::deleteGoods);
        r.route("GET", "api/qxzp/store/categoryList", true, store::categories);
        r.route("GET", "api/qxzp/store/wxShareStoreUrl", true, store::shareUrl);
        r.route("POST", "api/order/margin/create", true, store::payDeposit);
        r.route("POST", "api/qxzp/store/delAccount", true, store::deregister);
        r.route("GET", "api/qxzp/store/getStoreCustomUser", true, store::support);

        return r;
    }
}
