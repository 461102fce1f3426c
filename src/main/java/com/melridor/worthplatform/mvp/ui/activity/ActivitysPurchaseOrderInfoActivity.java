/*
 * Shows the details of a single purchase order whose trade id comes from the "bundle1" intent
 * extra. initData binds the views, hides the scroll view and asks the presenter for the order. The
 * presenter answers through updataUi, which fills the screen according to the order status. For
 * shipped orders it also requests the machine serial list, which comes back through
 * updataPossnData and is shown inline or in a bottom popup. Confirming receipt calls the
 * presenter, then reports RESULT_OK and reloads the same order so the screen reflects the new
 * status.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.di.component.DaggerActivitysPurchaseOrderInfoComponent;
import com.melridor.worthplatform.di.module.ActivitysPurchaseOrderInfoModule;
import com.melridor.worthplatform.mvp.contract.ActivitysPurchaseOrderInfoContact;
import com.melridor.worthplatform.mvp.model.entity.ActivitysPurchaseOrderInfoBean;
import com.melridor.worthplatform.mvp.presenter.ActivitysPurchaseOrderInfoPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.PurchaseOrderDetailMachineListAdapter;
import com.melridor.worthplatform.mvp.ui.widget.MachineNumberPopup;
import com.zyyoona7.lib.EasyPopup;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ActivitysPurchaseOrderInfoActivity extends MyBaseActivity<ActivitysPurchaseOrderInfoPresenter> implements ActivitysPurchaseOrderInfoContact.View {

    /**
     * Trade id read from the intent in initData and reused for both the order reload and the
     * confirm-receipt request.
     */
    private String mOut_trade_id;
    private ImageView iv_change_bind_status;
    private TextView tv_change_bind_status;
    private ImageView iv_list_enter;
    private TextView tv_name_tel;
    private TextView tv_address;
    private TextView tv_express_company;
    private TextView tv_express_code;
    private TextView tv_product_name;
    private TextView tv_product_price;
    private TextView tv_product_content_number;
    private TextView tv_product_quantity;
    private TextView tv_product_total_price;
    private TextView tv_payment_card_number;
    private TextView tv_order_number;
    private TextView tv_service_provider;
    private TextView tv_credit_time;
    private TextView tv_machine_number;
    private TextView tv_machine_code;
    /**
     * Lives inside the popup layout, not the activity layout, so it is only bound once initSNpop
     * has run.
     */
    private TextView tv_machine_quantity;
    private TextView tv_delivery_time;
    private ScrollView sl_root;
    /**
     * Rebuilt on each updataPossnData call; rv_machine_list and tv_machine_quantity always refer
     * to the latest instance.
     */
    private EasyPopup machinesPop;
    private RecyclerView rv_machine_list;
    private TextView tv_confirm_receipt;
    private MachineNumberPopup mMumberPopup;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component with the app-wide component and a module bound to this view,
        // then injects the presenter into mPresenter.
        DaggerActivitysPurchaseOrderInfoComponent.builder()
                .appComponent(appComponent)
                .activitysPurchaseOrderInfoModule(new ActivitysPurchaseOrderInfoModule(this))
                .build()
                .inject( this);
    }
    private ImageView iv_product_image;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        iv_change_bind_status = (ImageView) findViewById(R.id.iv_change_bind_status);
        tv_change_bind_status = (TextView) findViewById(R.id.tv_change_bind_status);
        iv_list_enter = (ImageView) findViewById(R.id.iv_list_enter);
        iv_product_image = (ImageView) findViewById(R.id.iv_product_image);
        tv_name_tel = (TextView) findViewById(R.id.tv_name_tel);
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_express_company = (TextView) findViewById(R.id.tv_express_company);
        tv_express_code = (TextView) findViewById(R.id.tv_express_code);
        tv_product_name = (TextView) findViewById(R.id.tv_product_name);
        tv_product_price = (TextView) findViewById(R.id.tv_product_price);
        tv_product_content_number = (TextView) findViewById(R.id.tv_product_content_number);
        tv_product_quantity = (TextView) findViewById(R.id.tv_product_quantity);
        tv_product_total_price = (TextView) findViewById(R.id.tv_product_total_price);
        tv_payment_card_number = (TextView) findViewById(R.id.tv_payment_card_number);
        tv_order_number = (TextView) findViewById(R.id.tv_order_number);
        tv_service_provider = (TextView) findViewById(R.id.tv_service_provider);
        tv_credit_time = (TextView) findViewById(R.id.tv_credit_time);
        tv_machine_number = (TextView) findViewById(R.id.tv_machine_number);
        tv_machine_code = (TextView) findViewById(R.id.tv_machine_code);
        tv_delivery_time = (TextView) findViewById(R.id.tv_delivery_time);
        sl_root = (ScrollView) findViewById(R.id.sl_root);
        tv_confirm_receipt = (TextView) findViewById(R.id.tv_confirm_receipt);
        // The list screen's fragments pass the order id under this same "bundle1" key.
        mOut_trade_id = getIntent().getStringExtra("bundle1");
        // The content stays hidden until initShowView runs, so half-filled views are never seen
        // while the request is pending.
        sl_root.setVisibility(View.GONE);
        mPresenter.getOrderinfo(mOut_trade_id);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_activitys_purchase_order_info;
    }
    /**
     * Set by updataUi before its null check and read throughout initShowView.
     */
    ActivitysPurchaseOrderInfoBean infoBean;
    /**
     * Status "1" hides the express, serial-number and ll2 rows and shows the awaiting-shipment
     * label. Status "2" shows the confirm-receipt button. Any other value shows the
     * purchase-complete icon and text. Every status except "1" also loads the serial list. The
     * status must be non-null, because equals is called on it.
     */
    private void initShowView(String status) {
        // Reset first so a reload after confirming receipt removes the button unless the status is
        // still "2".
        tv_confirm_receipt.setVisibility(View.GONE);
        sl_root.setVisibility(View.VISIBLE);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm");

        // The creation time is a millisecond timestamp string; Long.valueOf throws if it is not
        // numeric.
        tv_credit_time.setText(simpleDateFormat.format(new Date(Long.valueOf(infoBean.getCreateTime()))));
        if (status.equals("1")){
            tv_express_company.setVisibility(View.GONE);
            tv_express_code.setVisibility(View.GONE);
            findViewById(R.id.ll_express).setVisibility(View.GONE);
            findViewById(R.id.ll_pos_sn).setVisibility(View.GONE);
            findViewById(R.id.ll2).setVisibility(View.GONE);

            iv_change_bind_status.setImageResource(R.mipmap.icon_cometop_waiting);
            tv_change_bind_status.setText("待发货");
        }
        else{
            findViewById(R.id.ll_express).setVisibility(View.VISIBLE);
            if (status.equals("2")){
                iv_change_bind_status.setImageResource(R.mipmap.icon_cometop_waiting);
                tv_confirm_receipt.setVisibility(View.VISIBLE);
                tv_confirm_receipt.setOnClickListener(this);
                tv_change_bind_status.setText("待收货");
            }
            else{
                iv_change_bind_status.setImageResource(R.mipmap.icon_cometop_finish);
                tv_change_bind_status.setText("购机完成");
            }

            // An empty delivery date is replaced by "0", which formats as the epoch instant in the
            // device time zone.
            tv_delivery_time.setText(simpleDateFormat.format(new Date(Long.valueOf(TextUtils.isEmpty(infoBean.getDeliveryDate())? "0":infoBean.getDeliveryDate()))));
            // Asks for the machine serial numbers; the reply arrives in updataPossnData and
            // replaces the count set further down.
            mPresenter.getOrdersonLineps(infoBean.getId());
        }
        String mobile = infoBean.getMobile();
        // Keeps characters 0–3 and everything from index 8 on, so an 11-digit number shows four
        // leading and three trailing digits. Numbers shorter than 8 characters would throw.
        tv_name_tel.setText(infoBean.getReceiveName()+"   "+
                mobile.substring(0,4)+" **** "+mobile.substring(8));
        tv_address.setText(infoBean.getAddress());
        tv_express_company.setText(infoBean.getExpressCompany());
        tv_express_code.setText(infoBean.getExpressNo());
        tv_product_name.setText(infoBean.getProductName());
        Glide.with(this).load(infoBean.getPicUrl()).into(iv_product_image);
        tv_product_price.setText(infoBean.getUnitPrice());
        tv_product_content_number.setText("/"+infoBean.getAmount()+"台");
        tv_product_quantity.setText("x"+infoBean.getQuantity());
        tv_product_total_price.setText("¥"+infoBean.getPayAmount());
        // Shows the first six and last four characters of the card number. A 16-digit value hides
        // the middle six; the value needs at least six characters.
        tv_payment_card_number.setText(infoBean.getBank_code().substring(0,6)+" **** **** "+infoBean.getBank_code().substring(infoBean.getBank_code().length()-4));
        tv_order_number.setText(infoBean.getSn());
        tv_machine_number.setText(infoBean.getSn_count());
        tv_service_provider.setText("总部");
    }
    @Override
    public void updataUi(ActivitysPurchaseOrderInfoBean info) {
        // Assigned before the null check, so a null reply also clears the previously shown order.
        infoBean = info;
        if (info==null){
            showMessage("订单异常，请稍等在试");
            return;
        }

        initShowView(info.getStatus());
    }
    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onViewClick(View view) {
        

    }

    @Override
    public void confirmReceiptSucecess() {
        // Tells the launching screen that the order changed before reloading this order's details.
        setResult(RESULT_OK);
        mPresenter.getOrderinfo(mOut_trade_id);
    }

    /**
     * A null list only shows an error. Otherwise the popup is rebuilt first, because the quantity
     * view and the recycler belong to it. An empty list shows a dash placeholder and no arrow. One
     * serial is shown directly. Two or more show the first serial plus "...", fill the popup list
     * and make the serial row open it.
     */
    @Override
    public void updataPossnData(List<String> list) {
        if (list==null){
            showMessage("机具编号获取异常");
            return;
        }
        initSNpop();
        tv_machine_number.setText("共" + list.size() + "台");
        if (list.size()==0){
            iv_list_enter.setVisibility(View.GONE);
            tv_machine_code.setText("-------------------");
        }
        else  if (list.size()==1){
            tv_machine_quantity.setText("共" + list.size() + "台");
            iv_list_enter.setVisibility(View.GONE);
            tv_machine_code.setText(list.get(0));
        }
        else{
            tv_machine_quantity.setText("共" + list.size() + "台");
            findViewById(R.id.ll_pos_sn).setOnClickListener(this);
            PurchaseOrderDetailMachineListAdapter purchaseOrderDetailMachineListAdapter = new PurchaseOrderDetailMachineListAdapter(R.layout.item_order_detail_machine_list, list);
            rv_machine_list.setAdapter(purchaseOrderDetailMachineListAdapter);
            tv_machine_code.setText( list.get(0)+"...");
        }
    }


    private void initSNpop() {
        // Full screen width with a 0.4 dim behind it; tapping outside or the close icon dismisses
        // it.
        machinesPop = new EasyPopup(this)
                .setContentView(R.layout.pop_machine_order_detail_list)
                .setFocusAndOutsideEnable(true)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setWidth(ScreenUtils.getScreenWidth())
                .createPopup();
        rv_machine_list = machinesPop.getView(R.id.rv_machine_list);
        tv_machine_quantity = machinesPop.getView(R.id.tv_machine_quantity);
        rv_machine_list.setLayoutManager(new LinearLayoutManager(this));
        machinesPop.getView(R.id.iv_pop_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                machinesPop.dismiss();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Listener set only when there are two or more serials, so the popup has an adapter
            // whenever it opens.
            case R.id.ll_pos_sn:
                machinesPop.showAtLocation(findViewById(R.id.lyaout_root), Gravity.BOTTOM, 0, 0);
                break;
            // Listener set only for status "2"; success comes back through confirmReceiptSucecess.
            case R.id.tv_confirm_receipt:
                mPresenter.confirmReceipt(mOut_trade_id);
            default:
                break;
        }
    }
}
