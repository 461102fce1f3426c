/*
 * Section-list item whose constructor passes the header flag and title unchanged to SectionEntity.
 */
package com.melridor.worthplatform.mvp.model.entity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MachinePurchaseOrderBean extends SectionEntity {


    public MachinePurchaseOrderBean(boolean isHeader, String header) {
        super(isHeader, header);
    }


}
