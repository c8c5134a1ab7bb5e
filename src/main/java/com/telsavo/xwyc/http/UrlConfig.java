/*
 * Holds the server endpoint paths used by the HTTP layer as string constants, grouped by feature,
 * plus one absolute image host. Every path starts with a slash and carries no host, so callers
 * must join it onto a base address kept elsewhere, while ImageBase is already a full URL. There is
 * no state and no call order. Each field is a static final String set from a literal, so it is a
 * compile-time constant copied into the classes that use it, and editing a value means recompiling
 * those classes too.
 */
package com.telsavo.xwyc.http;

/**
 * @Description: url 与 host
 */
public class UrlConfig {

    //广告
    public final static String Advertisement ="/Advertisement/list";
    /**
     * The receive and viewed actions sit beside the list path under the same capitalised
     * Advertisement segment; server paths may be case-sensitive, so keep each segment's letters
     * exactly as written.
     */
    public final static String AdvertisementReceive ="/Advertisement/receive";
    public final static String Advertisementviewed ="/Advertisement/viewed";
    /**
     * This path uses a lowercase advertisement segment and a plural logs action, so it cannot be
     * built from the three paths above by swapping only the last part.
     */
    public static final String AdvertisementLog = "/advertisement/logs";



    // 图片域名
    public static final String ImageBase = "https://img.example";

     //地址管理
    public final static String AddressList ="/wanlshop/address/getaddress";
    /**
     * Deleting, setting the default and the single-address action go through the address
     * controller, while adding and reading below go through the user controller, so the two groups
     * do not share a prefix.
     */
    public final static String deladdress ="/wanlshop/address/deladdress";
    public final static String setDefault ="/wanlshop/address/setDefault";
    public final static String address ="/wanlshop/address/address";
    public final static String addAddress ="/wanlshop/user/addAddress";
    public final static String getAddress ="/wanlshop/user/getAddress";

    // 启动页
    public static final String checkApp = "/wanlshop/common/update";

    // 登陆-找回密码-注册-用户实名认证
    public static final String smsSend = "/wanlshop/sms/send";
    /**
     * Both SMS actions share the /wanlshop/sms prefix and differ only in the final action name.
     */
    public static final String verifySend = "/wanlshop/sms/verifySend";
    public static final String login = "/wanlshop/user/login";
    public static final String mobilelogin = "/wanlshop/user/mobilelogin";
    public static final String resetpwd = "/wanlshop/user/resetpwd";
    public static final String register = "/wanlshop/user/register";
    public static final String code = "/wanlshop/user/code";
    public static final String user_realSubmit = "/wanlshop/user_real/submit";
    /**
     * Shares the /wanlshop/user_real prefix with the submit path above, so moving that controller
     * means changing both constants.
     */
    public static final String lastAudit = "/wanlshop/user_real/lastAudit";
    //添加IM好友
    public static final String addImFriend = "/wanlshop/user/addImFriend";
    /**
     * Like addImFriend, this and the qrcode path hang off the user controller rather than a
     * separate one.
     */
    public static final String bindCode = "/wanlshop/user/bindCode";
    public static final String qrcode = "/wanlshop/user/qrcode";
    // 订单「状态 1待支付、2待收货、3待评价、4已完成、5已取消、6待发货」
    public static final String getOrderList = "/wanlshop/order/getOrderList";
    // 订单详情
    public static final String getOrderInfo = "/wanlshop/order/getOrderInfo";
    // 生成订单
    public static final String addOrder = "/wanlshop/order/addOrder";
    // 取消订单
    public static final String cancelOrder = "/wanlshop/order/cancelOrder";
    // 确认收货
    public static final String confirmOrder = "/wanlshop/order/confirmOrder";
    // 查询物流
    public static final String getLogistics = "/wanlshop/order/getLogistics";
    //订单里边包含的商品
    public static final String getOrderGoodsList = "/wanlshop/order/getOrderGoodsList";

    // 分类页面数据
    public static final String category = "/wanlshop/common/category";
    // 省份市区列表
    public static final String area = "/wanlshop/common/area";
    // 个人信息修改
    public static final String profile = "/wanlshop/user/profile";

    // 商品首页
    // 首页列表信息
    public static final String homeLikes = "/wanlshop/product/likes";

    //积分明细
    public static final String scoreLog = "/wanlshop/user/scoreLog";

    //查询下级
    public static final String queryInvitationUser = "/wanlshop/user/queryInvitationUser";


    // 商品列表
    public static final String productLists = "/wanlshop/product/lists";
    // 商品详情
    public static final String detail = "/wanlshop/product/goods";

    //搜索列表
    public static final String searchList = "/wanlshop/common/searchList";
    /**
     * Writes to the same common controller that searchList reads from.
     */
    public static final String setSearch = "/wanlshop/common/setSearch";

    // 餘额-明细
    public static final String moneyLog = "/wanlshop/user/moneyLog";

    //余额-提现
    public static final String withdraw = "/wanlshop/pay/withdraw";

    // 账号管理
    //获取收款账号
    public static final String getPay = "/wanlshop/pay/getPay";
    //设置收款账号
    public static final String addPayAccount = "/wanlshop/pay/addPayAccount";
    // 提现记录
    public static final String withdrawLog = "/wanlshop/pay/withdrawLog";
    //获取提现功能开启标识
    public static final String initialWithdraw = "/wanlshop/pay/initialWithdraw";
    //获取提现时间
    public static final String getChangetime = "/wanlshop/user/getChangetime";

    //申请续费
    public static final String payment = "/wanlshop/pay/payment";

    //获取累计积分和排名
    public static final String refresh = "/wanlshop/user/refresh";

    //邀请有礼-门槛值和积分是否开启
    public static final String couponRate = "/wanlshop/product/couponRate";
    //邀请有礼-可送出的礼品
    public static final String productGift = "/wanlshop/product/gift";
    //邀请有礼-领取积分兑换礼品
    public static final String productStock = "/wanlshop/product/stock";

    //购物车确定订单
    public static final String storage = "/wanlshop/cart/storage";
    //购物车加购
    public static final String shoppingCartPlus = "/wanlshop/cart/storage";
    //要把本地购物车数据发到服务器
    public static final String synchro = "/wanlshop/cart/synchro";

    //投诉列表和提交
    public static final String complaintList = "/wanlshop/complaint/lists";
    /**
     * Pairs with complaintList: same complaint controller, with add instead of lists as the
     * action.
     */
    public static final String complaintAdd = "/wanlshop/complaint/add";
    //意见反馈
    public static final String feedbackList = "/wanlshop/feedback/lists";
    /**
     * Follows the same lists and add pattern as the complaint paths above, under the feedback
     * controller.
     */
    public static final String feedbackAdd = "/wanlshop/feedback/add";

    // 收货地址
    public static final String addressGet = "/mall/member/address/get";
    /**
     * Shares the /mall/member/address prefix with addressGet, unlike the /wanlshop paths above, so
     * it targets a different path tree on whatever base address it is joined to.
     */
    public static final String addressUpdate = "/mall/member/address/update";
}
