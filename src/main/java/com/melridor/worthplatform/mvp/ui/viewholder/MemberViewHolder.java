/*
 * Binds one invoice-record row, filling amount and invoice time directly and turning the
 * audit-status code into a label and color.
 */
package com.melridor.worthplatform.mvp.ui.viewholder;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melridor.worthplatform.R;
import com.melridor.worthplatform.mvp.model.entity.InvoiceRecordBean;

public class MemberViewHolder extends RecyclerView.ViewHolder {
    private final TextView amt;//金额
    private final TextView invoiceTime;//开票时间
    private final TextView auditStatus;//开票状态
    public MemberViewHolder(View view) {
        super(view);
        amt = view.findViewById(R.id.amt);
        invoiceTime=view.findViewById(R.id.invoiceTime);
        auditStatus=view.findViewById(R.id.auditStatus);
    }
    public void update(InvoiceRecordBean.ResultList resultList) {
        amt.setText(resultList.getAmt());
        invoiceTime.setText(resultList.getInvoiceTime());
        // The color is reset on every bind because holders are reused; without it a row reused
        // after status 3 would keep the highlight color.
        auditStatus.setTextColor(Color.parseColor("#999999"));
        // Codes are compared as the strings "1" to "5"; any other value gets the fallback label.
        if (resultList.getAuditStatus().equals("1")){
            auditStatus.setText("已提交");
        }else if (resultList.getAuditStatus().equals("2")){
            auditStatus.setText("待发放");
        }else if (resultList.getAuditStatus().equals("3")){
            auditStatus.setText("审核不通过");
            auditStatus.setTextColor(Color.parseColor("#FF4242"));
        }else if (resultList.getAuditStatus().equals("4")){
            auditStatus.setText("已出款");
        }else if (resultList.getAuditStatus().equals("5")){
            auditStatus.setText("部分出款");
        }else {
            auditStatus.setText("未知");
        }
    }
}
