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

        // Circle (posts, comments, follows, search) and uploads (the OSS bucket stands in here too)
        Circle circleState = new Circle(state.seed("circle"));
        CircleHandlers circle = new CircleHandlers(state, circleState);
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

        return r;
    }
}
