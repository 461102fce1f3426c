/*
 * Service with no start-up work; init does nothing.
 */
package com.melridor.worthplatform.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {


    @Override
    public void init() {

    }


}
