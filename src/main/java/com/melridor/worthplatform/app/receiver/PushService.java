package com.melridor.worthplatform.app.receiver;

import cn.jpush.android.service.JCommonService;

/**
 * 极光推送
 */
public class PushService extends JCommonService {
}
