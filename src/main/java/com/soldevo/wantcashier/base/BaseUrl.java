/*
 * Holds the server endpoint addresses as public string constants. Each constant is a complete
 * absolute URL on one host, not a path joined to a shared base, so moving to another host means
 * editing every entry. Most paths sit under /api/user/; a few are under /api/info/, /api/Sms/,
 * /api/merchant/ and /api/ad/. These are static final String fields set from literals, which makes
 * them compile-time constants. The Java compiler copies their values into each class that reads
 * them, so after a change every caller has to be recompiled, not just this class.
 */
package com.soldevo.wantcashier.base;

/**
 * Has only static constants; nothing here sends requests or holds any state.
 */
public class BaseUrl {
    //正式地址
    public static final String LOGIN = "https://pay-api.example/api/user/login";
    public static final String MY_INFO = "https://pay-api.example/api/user/me";
    /**
     * Under /api/info/ rather than /api/user/, like the contact and question entries below.
     */
    public static final String APP_INFO = "https://pay-api.example/api/info/getAppMsg";
    public static final String TODAY_FLOW = "https://pay-api.example/api/user/DayOrder";
    public static final String MAIN_LIUSHUI="https://pay-api.example/api/user/order_query";//主页数据明细
    /**
     * Each value is used as given; nothing here adds query parameters or a trailing slash.
     */
    public static final String ZHANGHU_YUE = "https://pay-api.example/api/user/MyMoney";
    public static final String SHOURU_MINGXI = "https://pay-api.example/api/user/UserWallets";
    public static final String JIESUAN_JILU = "https://pay-api.example/api/user/WithdrawalsOrder";
    public static final String SHOUKUAN_ZHUSHOU = "https://pay-api.example/api/user/payca";
    public static final String MONEY_TIXIAN = "https://pay-api.example/api/user/Withdrawalsing";
    public static final String DUIZHANG_ZHONGIXN ="https://pay-api.example/api/user/day_order_user";//对账中心查看数据
    /**
     * The only path under /api/Sms/; the other paths shown use lowercase segment names after
     * /api/.
     */
    public static final String HUOQU_CODE = "https://pay-api.example/api/Sms/send";
    /**
     * This entry and the three password entries below point to different paths (addPayPassword,
     * PayPassword, editPassword, editPayPassword), so they are not interchangeable.
     */
    public static final String ZHIFU_PASSWORD ="https://pay-api.example/api/user/addPayPassword";
    public static final String YANZHENG_PASSWORD="https://pay-api.example/api/user/PayPassword";
    public static final String NEW_PASSWORD="https://pay-api.example/api/user/editPassword";//忘记密码
    public static final String SHEZHI_TODO ="https://pay-api.example/api/user/settd";
    /**
     * The path ends in the single segment s, so this constant should be matched by exact value
     * rather than by name.
     */
    public static final String MY_SHARE="https://pay-api.example/api/user/s";//我的分享
    public static final String SHANGCHUAN_TOUXIANG="https://pay-api.example/api/user/upload";//上传头像
    public static final String XIUGAI_PJONR="https://pay-api.example/api/user/editPhone";//修改手机号
    public static final String XIUGAI_TOUXIANG="https://pay-api.example/api/user/editLogo";//修改头像
    public static final String WANGJI_ZHIFU="https://pay-api.example/api/user/editPayPassword";//忘记支付密码
    public static final String XIUGAI_PASSWORD="https://pay-api.example/api/user/password";//修改密码

    /**
     * Both staff constants point to different paths: one lists users and the other adds one.
     */
    public static final String QUANBU_YEWUYUAN="https://pay-api.example/api/user/getSelectUsers";//获取全部业务员列表
    public static final String ADD_YEWUYUAN="https://pay-api.example/api/user/addUser";

    public static final String LIUSHUI_SHAXUAN="https://pay-api.example/api/user/selectUserStore";//流水商户筛选
    /**
     * Path segment casing differs between entries (editstorestatus here, editPhone above), so copy
     * paths exactly when adding new ones.
     */
    public static final String SHNAGHU_SHOUKUAN="https://pay-api.example/api/user/editstorestatus";//商户是否收款
    public static final String SHANGHU_LIEBIAO="https://pay-api.example/api/user/selectStore";//商户列表
    public static final String SHOUYIN_REMOVE ="https://pay-api.example/api/user/del";//收银员删除
    public static final String TONGDAO_RUZHU ="https://pay-api.example/api/user/openways";//申请入驻通道
    public static final String KEFU_PHONE="https://pay-api.example/api/info/contact";//客服电话
    public static final String NOTICE_NEWS="https://pay-api.example/api/user/message";//消息公告

    /**
     * Rate and StoreRate are separate paths; the second targets one merchant, as its own comment
     * says.
     */
    public static final String SHANGHU_FEILV="https://pay-api.example/api/user/Rate";//商户通道费率
    public static final String SHANGHU_XIANGQING="https://pay-api.example/api/user/storeInfo";//商户信息详情
    public static final String SHANGHU_FEILV_DAN="https://pay-api.example/api/user/StoreRate";//修改单个商户费率

    public static final String RENSHU_SHULIANG="https://pay-api.example/api/user/storec";//商户认证人数查看

    /**
     * The Alipay-related entries from here to the password entry use separate paths under
     * /api/user/; none of them share a URL.
     */
    public static final String XIUGAI_ZHIFU="https://pay-api.example/api/user/setStorePay";//设置商户支付宝
    public static final String ALI_RENZHENG="https://pay-api.example/api/user/user_auth";//支付宝认证
    public static final String ADD_ALIPAY="https://pay-api.example/api/user/addUserAccount";//添加支付宝
    public static final String ALI_JIEBANG="https://pay-api.example/api/user/delAlipayAccount";//支付宝解绑
    /**
     * Unlike the entry at addPayPassword, this path is pay_password, with an underscore.
     */
    public static final String XIUGAI_ALI_PASS="https://pay-api.example/api/user/pay_password";//修改支付宝密码
    public static final String MY_CODE="https://pay-api.example/api/user/myQrCode";//我的二维码
    public static final String SHENQING_TONGDAO="https://pay-api.example/api/user/store_pay_ways_all";//申请详情
    /**
     * The only constant under /api/merchant/; every other entry uses a different second path
     * segment.
     */
    public static final String UPDATA="https://pay-api.example/api/merchant/appUpdate";//软件更新

    //修改费率
    public static final String XIUGAI_FEILV="https://pay-api.example/api/user/EditUserRate";
    //常见问题
    public static final String CHANGJIAN_WENTI="https://pay-api.example/api/info/wd";

    //资料审核
    public static final String ZILIAO_SHENHE= "https://pay-api.example/api/user/hasopenways";


    //分润模块
    public static final String HUABEI_FENRUN= "https://pay-api.example/api/user/hbfq_user_query_list";
    //分润流水
    public static final String HUABEI_LIUSHUI= "https://pay-api.example/api/user/hbfq_query";
    //通道期数查询
    public static final String DISABLE_QISHU= "https://pay-api.example/api/user/store_hb_fq_rate";
    //通道期数开通关闭
    public static final String XIUGAI_QISHU= "https://pay-api.example/api/user/store_hb_rate_set";
    //广告模块
    //广告删除
    public static final String DELETE_GUANGGAO= "https://pay-api.example/api/ad/del";
    //广告位置查询
    public static final String GUANGGAO_WEIZHI= "https://pay-api.example/api/ad/position";
    //广告列表
    public static final String GUANGGAO_LIEBIAO= "https://pay-api.example/api/ad/lists";
    //门店查询
    public static final String MENDIAN_FANWEI="https://pay-api.example/api/ad/useType";
    //广告添加修改
    public static final String GUANGGAO_ADD="https://pay-api.example/api/ad/addupdate" ;


}
