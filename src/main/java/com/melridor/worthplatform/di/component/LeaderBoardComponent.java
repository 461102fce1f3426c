/*
 * Joins LeaderboardModule and AppComponent into a Dagger graph for LeaderboardActivity.
 */
package com.melridor.worthplatform.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.melridor.worthplatform.di.module.LeaderboardModule;
import com.melridor.worthplatform.mvp.ui.activity.LeaderboardActivity;

import dagger.Component;

/**
 * Activity-scoped component that injects LeaderboardActivity.
 */
@ActivityScope
@Component(modules = LeaderboardModule.class, dependencies = AppComponent.class)
public interface LeaderBoardComponent {
    void inject(LeaderboardActivity activity);
}
