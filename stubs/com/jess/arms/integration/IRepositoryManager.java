// Stand-in for MVPArms (com.jess.arms) 2.4.1: hands out Retrofit service implementations.
package com.jess.arms.integration;

import android.support.annotation.NonNull;

public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);
}
