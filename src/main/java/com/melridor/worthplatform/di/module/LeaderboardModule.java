/*
 * Binds the leaderboard contract. The View is the instance passed to the constructor, and the
 * Model is the injected LeaderboardModel, returned as the contract interface.
 */
package com.melridor.worthplatform.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.mvp.contract.LeaderboardContract;
import com.melridor.worthplatform.mvp.model.LeaderboardModel;

import dagger.Provides;

@dagger.Module
public class LeaderboardModule {
    /**
     * Assigned once in the constructor and returned unchanged by provideLeaderboardActivityView.
     * If it is null, the view factory throws.
     */
    private LeaderboardContract.View view;

    /**
     * 构建LeaderboardModule时,将View的实现类传进来,这样就可以提供View的依赖
     * @param view
     */
    public LeaderboardModule(LeaderboardContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LeaderboardContract.View provideLeaderboardActivityView() {
        return this.view;
    }


    /**
     * Returns the injected model unchanged, so it is seen only through the contract's Model type.
     */
    @ActivityScope
    @Provides
    LeaderboardContract.Model provideLeaderboardActivityModel(LeaderboardModel model) {
        return model;
    }
}
