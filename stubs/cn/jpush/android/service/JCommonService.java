// Stand-in for the JPush Android SDK (cn.jpush): the service an app extends to host the push connection; none runs here.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
