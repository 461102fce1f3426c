/*
 * Handles a tap on a push notification and then closes itself, finishing on every path through
 * handleOpenClick. The payload comes from the intent's data URI or from the "JMessageExtra" extra
 * and is parsed as JSON. The click is reported to JPush, and then one of two things happens.
 * Payloads whose extras carry "activityid" are handed to MainActivity as raw text. All others
 * become a JPushNoticeBean, and jumpInfoPage routes them by numeric type to a detail page through
 * ARouter. getOrderId pulls the id that each type needs out of the bean's extended field.
 */
package com.melridor.worthplatform.app.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.melridor.worthplatform.app.RouterParamKeys;
import com.melridor.worthplatform.app.utils.JsonUtils;
import com.melridor.worthplatform.mvp.model.entity.FullBillBean;
import com.melridor.worthplatform.mvp.model.entity.JPushNoticeBean;
import com.melridor.worthplatform.mvp.ui.AppManager;
import com.melridor.worthplatform.mvp.ui.activity.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 推荐在 onCreate() 中取出 intent 中 extra 字段内容进行处理，业务逻辑尽量别放在 onResume() 中处理
 */
public class OpenClickActivity extends Activity {
    private static final String TAG = "OpenClickActivity";
    // 传递消息内容和附加字段的 Intent extra 的 key
    private static final String KEY_TITLE="n_title";
    private static final String KEY_CONTENT="n_content";
    private static final String KEY_EXTRAS="n_extras";

    /**
     * "rom_type" tells which push channel delivered the message; getPushSDKName turns it into a
     * name.
     */
    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // All work is done here in onCreate, so the activity finishes before it shows any content
        // of its own.
        handleOpenClick();
    }

    /**
     * 处理点击事件
     */
    private void handleOpenClick() {
        String data = null;
        Log.d(TAG, "用户点击打开了通知");
        //获取用户点击打开的富媒体url
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        //获取自定义的通知内容字段
        if (TextUtils.isEmpty(data) && getIntent().getExtras() != null) {
            data = getIntent().getExtras().getString("JMessageExtra");
        }
        Log.w(TAG, "msg content is " + String.valueOf(data));
        // With no payload there is nothing to parse or report, so the activity just closes.
        if (TextUtils.isEmpty(data)) {
            finish();
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String msgId = jsonObject.optString(KEY_MSGID);
            // optInt returns 0 when the key is missing. The byte cast keeps the low 8 bits, which
            // holds the small channel codes that getPushSDKName lists, from 1 to 8.
            byte rom_type = (byte)jsonObject.optInt(KEY_WHICH_PUSH_SDK);
            String title = jsonObject.optString(KEY_TITLE);
            String message = jsonObject.optString(KEY_CONTENT);
            String extrasStr = jsonObject.optString(KEY_EXTRAS);
            Log.e(TAG, "extras " + extrasStr);
            // If "n_extras" is missing, optString gives "". new JSONObject("") then throws
            // JSONException, the catch finishes the activity, and the click report below is never
            // sent.
            JSONObject extrasObj = new JSONObject(extrasStr);
            String content = extrasObj.optString("content");
            //上报通知点击事件，只调用一次
            JPushInterface.reportNotificationOpened(this, msgId, rom_type);

            //判断是否是推送的活动
            if (extrasObj.has("activityid")) {
                // Promotion payloads skip the bean mapping. MainActivity receives the unparsed
                // extras string along with the title and message.
                ArmsUtils.startActivity(
                        new Intent(this, MainActivity.class)
                        .putExtra("JMessageExtra", extrasStr)
                        .putExtra("title", title)
                        .putExtra("message", message));
            } else {
                // Backslashes are stripped from the escaped "content" string before mapping it to
                // the bean; empty content yields no bean and content that cannot be mapped lands in
                // the catch below, so no page is opened.
                JPushNoticeBean jPushNoticeBean = JsonUtils.jsonToBean(content.replace("\\", ""), JPushNoticeBean.class);
                if (jPushNoticeBean != null) {
                    jumpInfoPage(jPushNoticeBean);
                }
            }

            // Runs after the target page has been started, so that page and this activity are not
            // closed by it. This activity then finishes itself.
            AppManager.getAppManager().finishOtherActivity();
            finish();
        } catch (JSONException | JsonParseException e) {
            Log.w(TAG, "parse notification error");
            finish();
        }
    }


    //**************************极光推送 跳转************************************/

    //跳转信息页面
    private void jumpInfoPage(JPushNoticeBean bean) {
        // MainActivity is started before any detail route. The detail page therefore opens above
        // it, and for unknown types or unparsable ids the user still lands on the main screen.
        ArmsUtils.startActivity(new Intent(this, MainActivity.class));

        // The id is looked up once for every type. For type 13 and unknown types it stays "".
        String orderId = getOrderId(bean);

        LogUtils.debugInfo("通知列表传递的orderId ===" + orderId +"   type===" + bean.getType());

        // Pairs of types share a route and differ only in a request-type flag. For example, types
        // 1 and 2 both open machine_operation_detail, with 1 marking approval and 2 marking
        // rejection.
        switch (bean.getType()) {
            case 1:
                //设备申请 审批通过
                Bundle bundle1 = new Bundle();
                bundle1.putInt("in_out_request_detail_type_key", 1);
                bundle1.putString("machine_order_id_key", orderId);
                startActivity("/activity/machine_operation_detail", bundle1);
                break;
            case 2:
                //设备申请 审批未通过
                Bundle bundle2 = new Bundle();
                bundle2.putInt("in_out_request_detail_type_key", 2);
                bundle2.putString("machine_order_id_key", orderId);
                startActivity("/activity/machine_operation_detail", bundle2);
                break;
            case 3:
                //代理商进货通知 审批通过
                Bundle bundle3 = new Bundle();
                bundle3.putInt("purchase_order_request_type", 1);
                bundle3.putString("purchase_order_sn_key", orderId);
                startActivity("/activity/purchase_order_detail", bundle3);
                break;
            case 4:
                //代理商进货通知 审批未通过
                Bundle bundle4 = new Bundle();
                bundle4.putInt("purchase_order_request_type", 2);
                bundle4.putString("purchase_order_sn_key", orderId);
                startActivity("/activity/purchase_order_detail", bundle4);
                break;
            case 5:
                //押金换货  审批通过
                Bundle bundle5 = new Bundle();
                bundle5.putString("machine_order_id_key", orderId);
                // Type 5 is the only change_machine_detail case that also sets an order type.
                // Types 6, 9 and 10 set only the request type, as 1, 3 and 4.
                bundle5.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                bundle5.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_ORDER_TYPE, 2);
                startActivity("/activity/change_machine_detail", bundle5);
                break;
            case 6:
                //设备换绑 换绑成功
                Bundle bundle6 = new Bundle();
                bundle6.putString("machine_order_id_key", orderId);
                bundle6.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 1);
                startActivity("/activity/change_machine_detail", bundle6);
                break;
            case 7:
            case 8:
                //绑定通知
                Bundle bundle7 = new Bundle();
                try {
                    // getOrderId returns "" when "changeBindId" cannot be read.
                    // Integer.valueOf("") then throws, the break skips the route, and only
                    // MainActivity opens.
                    bundle7.putInt(RouterParamKeys.ChANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    break;
                }
                startActivity("/activity/change_bind_detail", bundle7);
                break;
            case 9:
                //同价换货 换货成功
                Bundle bundle9 = new Bundle();
                bundle9.putString("machine_order_id_key", orderId);
                bundle9.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 3);
                startActivity("/activity/change_machine_detail", bundle9);
                break;
            case 10:
                //设备回收
                Bundle bundle10 = new Bundle();
                bundle10.putString("machine_order_id_key", orderId);
                bundle10.putInt(RouterParamKeys.ORGANIZATION_MACHINE_CHANGE_REQUEST_TYPE, 4);
                startActivity("/activity/change_machine_detail", bundle10);
                break;
            case 11:
            case 12:
                Bundle bundle = new Bundle();
                // Types 11 and 12 share the same page and id key. The request type becomes 1 for
                // type 11 and 2 for type 12.
                if (bean.getType() == 11) {
                    bundle.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 1);
                } else {
                    bundle.putInt(RouterParamKeys.ORGANIZATION_CHANGE_BIND_REQUEST_TYPE, 2);
                }
                // Integer.valueOf throws NumberFormatException when orderId is not a number, for
                // example when "unbindId" is missing from the extended field; then only the main
                // screen opens.
                try {
                    bundle.putInt(RouterParamKeys.ChANGE_BIND_ID_KEY, Integer.valueOf(orderId));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    break;
                }
                startActivity("/activity/change_bind_detail", bundle);
                break;
            case 13:
                // Only the list is opened here. The orderId computed above is not passed along.
                ARouter.getInstance().build("/activity/notification_list").navigation();
                break;
            case 14:
            case 15:
                // Types 14 and 15 both open the bill detail page with type 3. They pass a ListBean
                // built from the notification rather than a plain id.
                Bundle bundleExtract = new Bundle();
                bundleExtract.putInt("type", 3);
                FullBillBean.ListBean listBean = new FullBillBean.ListBean();
                listBean.setId(bean.getId());
                //把扩展字段中的 id 改写为 "drawCashId"
                String str = bean.getExtendedField().toString().replace("id","\"drawCashId\"").replace(".0","");
                listBean.setExtendedField(str);
                bundleExtract.putSerializable("bean", listBean);
                startActivity("/activity/details_of_bill", bundleExtract);
                break;
            default:
                break;
        }
    }


    /**
     * Overloads Activity.startActivity with a route path. It builds an ARouter navigation to that
     * path, carrying the given bundle as its parameters.
     */
    public void startActivity(String path, Bundle params) {
        ARouter.getInstance()
                .build(path)
                .with(params)
                .navigation();
    }

    /**
     * 重新组装orderId参数
     */
    private String getOrderId(JPushNoticeBean bean) {

        LogUtils.debugInfo("扩展信息为："+ bean.getExtendedField().toString());


        String orderId = "";
        switch (bean.getType()) {
            case 1:
            case 5:
            case 2:
            case 9:
            case 6:
            case 10:
                try {
                    // String.valueOf followed by removal of ".0" turns a value whose text is
                    // "123.0" into "123", the form the routes and Integer.valueOf expect.
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "orderId")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 7:
            case 8:
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "changeBindId")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 11:
            case 12:
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "unbindId")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 3:
            case 4:
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "orderSn")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 15:
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "id")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                try {
                    orderId = String.valueOf(JsonUtils.getValueFromJson(bean.getExtendedField().toString(), "id")).replace(".0","");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
        return orderId;
    }
    /**
     * Maps the rom_type code to a channel name. Code 0, code 7 and any code not listed keep the
     * default "jpush".
     */
    private String getPushSDKName(byte whichPushSDK) {
        String name = "jpush";
        switch (whichPushSDK) {
            case 1:
                name = "xiaomi";
                break;
            case 2:
                name = "huawei";
                break;
            // MZ
            case 3:
                name = "meizu";
                break;
            case 4:
                name = "oppo";
                break;
            case 5:
                name = "vivo";
                break;
            case 6:
                name = "asus";
                break;
            // FCM
            case 8:
                name = "fcm";
                break;
            default:
                break;
        }
        return name;
    }
}
