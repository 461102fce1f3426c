/*
 * Runs a person search screen that hands the chosen result back to the screen that started it. The
 * intent extra partner_search_type picks the mode: 1 searches partners, shown by
 * PartnerSearchAdapter from searchBeanList, and 2 searches service providers, shown by
 * ServiceSearchAdapter from partnerSearchBeans. Queries reach mPresenter.getRelations in two ways:
 * directly, from the keyboard search action or the search button, or through a PublishSubject
 * pipeline that debounces typed text and keeps only the latest keyword. The presenter answers
 * through showPartnerList or showServicePartnerList, which refill the matching list.
 */
package com.melridor.worthplatform.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.Preconditions;
import com.melridor.worthplatform.R;
import com.melridor.worthplatform.app.base.MyBaseActivity;
import com.melridor.worthplatform.app.utils.InputUtils;
import com.melridor.worthplatform.di.component.DaggerPersonSearchComponent;
import com.melridor.worthplatform.di.module.PersonSearchModule;
import com.melridor.worthplatform.mvp.contract.PersonSearchContract;
import com.melridor.worthplatform.mvp.model.entity.PartnerSearchBean;
import com.melridor.worthplatform.mvp.model.entity.PersonSearchBean;
import com.melridor.worthplatform.mvp.presenter.PersonSearchPresenter;
import com.melridor.worthplatform.mvp.ui.adapter.PartnerSearchAdapter;
import com.melridor.worthplatform.mvp.ui.adapter.ServiceSearchAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class PersonSearchActivity extends MyBaseActivity<PersonSearchPresenter> implements PersonSearchContract.View, TextWatcher {
    private LinearLayout ll_root;
    private TextView tv_partner_search;
    private EditText et_partner_search;
    private ImageView iv_back;
    private RecyclerView rv_search_list;
    /**
     * Created only when searchType is 1, so showPartnerList and the text listener depend on
     * partner mode.
     */
    private PartnerSearchAdapter searchAdapter;
    //合作伙伴搜索结果列表
    private List<PersonSearchBean> searchBeanList = new ArrayList<>();
    //搜索类型标识码（合作伙伴：1   服务商：2）
    private int searchType = 1;
    /**
     * Created only when searchType is 2, so showServicePartnerList depends on service mode.
     */
    private ServiceSearchAdapter serviceSearchAdapter;
    //服务商搜索结果列表
    private List<PartnerSearchBean> partnerSearchBeans = new ArrayList<PartnerSearchBean>();

    /**
     * Each keyword passed to startSearch enters here and flows through the debounce chain built in
     * initData.
     */
    private PublishSubject<String> mPublishSubject; //用来装载查询事件
    /**
     * Receives the surviving keyword on the main thread and forwards it to the presenter with the
     * current searchType.
     */
    private DisposableObserver<String> disposableObserver; //查询使用的观察者
    private CompositeDisposable mCompositeDisposable; //注册中心

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view, and inject fills mPresenter
        // through PersonSearchActivity_MembersInjector.
        DaggerPersonSearchComponent
                .builder()
                .appComponent(appComponent)
                .personSearchModule(new PersonSearchModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        et_partner_search = findViewById(R.id.et_partner_search);
        et_partner_search.setOnClickListener(this);
        iv_back = findViewById(R.id.iv_back);
        iv_back.setOnClickListener(this);
        tv_partner_search = findViewById(R.id.tv_partner_search);
        tv_partner_search.setOnClickListener(this);
        rv_search_list = findViewById(R.id.rv_search_list);
        rv_search_list.setLayoutManager(new LinearLayoutManager(this));
        ll_root = findViewById(R.id.ll_root);
        ll_root.getRootView().setBackgroundColor(getResources().getColor(R.color.white));
        // getInt is called on the bundle directly, so the launching intent must carry extras.
        // partner_search_type falls back to 1 when that key is absent.
        Bundle bundle = getIntent().getExtras();
        searchType = bundle.getInt("partner_search_type", 1);
        // Only partner mode listens to typing. Service mode searches only on the button or the
        // keyboard action.
        if (searchType == 1) {
            //合作伙伴输入框监听
            et_partner_search.addTextChangedListener(this);
            searchAdapter = new PartnerSearchAdapter(R.layout.item_partner_search, searchBeanList);
            rv_search_list.setAdapter(searchAdapter);
            searchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.rl_search_result) {
                    // Status 0 blocks selection with a message. Any other status returns the whole
                    // PersonSearchBean as the search_partner extra with RESULT_OK, hides the
                    // keyboard and closes the screen.
                    if (searchBeanList.get(position).getStatus() == 0) {
                        showMessage("当前用户未实名，不可操作");
                    } else {
                        Intent intent = new Intent(this, DeliverMachineActivity.class);
                        intent.putExtra("search_partner", searchBeanList.get(position));
                        setResult(Activity.RESULT_OK, intent);
                        InputUtils.closeInput(this, getCurrentFocus());
                        killMyself();
                    }

                }
            });
        } else {
            //服务商
            serviceSearchAdapter = new ServiceSearchAdapter(R.layout.item_partner_search, partnerSearchBeans);
            rv_search_list.setAdapter(serviceSearchAdapter);
            // Service mode returns three separate extras (partner id, mobile and name) instead of
            // the bean, and finishes without hiding the keyboard.
            serviceSearchAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                if (view.getId() == R.id.rl_search_result) {
                    Intent intent = new Intent(PersonSearchActivity.this, CommitProductOrderActivity.class);
                    intent.putExtra("search_partner_id_key", partnerSearchBeans.get(position).getPartnerId());
                    intent.putExtra("search_partner_mobile_key", partnerSearchBeans.get(position).getMobile());
                    intent.putExtra("search_partner_name_key", partnerSearchBeans.get(position).getName());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            });
        }
        // The keyboard's search key queries at once and skips the debounce. Text containing a
        // space is ignored. The search action is consumed with true either way, and other actions
        // fall through with false.
        et_partner_search.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                //这里写回车之后要干的事情
                if (!TextUtils.isEmpty(et_partner_search.getText())) {
                    if (!et_partner_search.getText().toString().contains(" ")) {
                        mPresenter.getRelations(searchType, et_partner_search.getText().toString());
                    }
                }
                return true;
            }
            return false;
        });
        // Errors and completion are ignored. onNext skips the call while mPresenter is null.
        disposableObserver = new DisposableObserver<String>() {
            @Override
            public void onNext(String s) {
                if (mPresenter != null) {
                    mPresenter.getRelations(searchType, s);
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        };
        mPublishSubject = PublishSubject.create();
        // Debounce waits until 200 ms pass with no new keyword, so typing a, ab and abc quickly
        // emits only abc. Empty strings are dropped. switchMap abandons an earlier keyword's
        // pending observable once a newer one arrives, so only the latest keyword reaches
        // disposableObserver.
        mPublishSubject.debounce(200,  TimeUnit.MILLISECONDS)
                .filter(charSequence -> charSequence.length() > 0)
                .switchMap((Function<String, ObservableSource<String>>) s -> getSearchObservable(s))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(disposableObserver);
        //这里是共用的注册中心部分
        mCompositeDisposable = new CompositeDisposable();
        // Registering the observer here lets onDestroy dispose it with clear.
        mCompositeDisposable.add(disposableObserver);
        // Opens the soft keyboard on the search field as soon as the screen is set up.
        InputUtils.startInput(this, getCurrentFocus(), et_partner_search);
    }

    private void startSearch(String s) {
        mPublishSubject.onNext(s);
    }

    /**
     * Emits the keyword unchanged after sleeping a random 100 to 600 ms on the io scheduler
     * (Math.random gives 0 to under 1, times 500, plus 100). Because it runs off the main thread,
     * switchMap can replace it with a newer keyword while it still sleeps.
     */
    private Observable<String> getSearchObservable(String s) {
        return Observable.<String>create(emitter -> {
            Log.d("SearchActivity", "开始请求，关键词为：" + s);
            //模拟请求耗时
            try {
                Thread.sleep((long) (100 + Math.random() * 500));
            } catch (InterruptedException e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
            Log.d("SearchActivity", "结束请求，关键词为：" + s);
            emitter.onNext(s);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
    }

    @Override
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                InputUtils.closeInput(this, getCurrentFocus());
                killMyself();
                break;
            case R.id.tv_partner_search:
                // In service mode any non-empty text is queried as typed. Otherwise, digit-only
                // text needs at least 6 characters and goes straight to the presenter with the
                // keyboard closed, e.g. 138001. Other text needs at least 2 characters and goes
                // through the debounce pipeline, e.g. ab. Input such as 12345 does nothing.
                if (searchType == 2 && !TextUtils.isEmpty(et_partner_search.getText()) ) {
                    mPresenter.getRelations(searchType, et_partner_search.getText().toString());
                } else {
                    if (TextUtils.isDigitsOnly(et_partner_search.getText().toString())) {
                        if (et_partner_search.getText().length() >= 6) {
                            if (!et_partner_search.getText().toString().contains(" ")) {
                                InputUtils.closeInput(this, getCurrentFocus());
                                mPresenter.getRelations(searchType, et_partner_search.getText().toString());
                            }
                        }
                    } else {
                        if (et_partner_search.getText().toString().length() >= 2) {
                            startSearch(et_partner_search.getText().toString());
                        }
                    }
                }
                break;

        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Replaces the entries in place on the list object given to the adapter at construction, then
     * redraws. Requires searchType 1.
     */
    @Override
    public void showPartnerList(List<PersonSearchBean> personSearchBeans) {
        LogUtils.debugInfo("搜索人数为" + personSearchBeans.size());
        searchBeanList.clear();
        searchBeanList.addAll(personSearchBeans);
        searchAdapter.notifyDataSetChanged();
    }

    @Override
    public void showServicePartnerList(List<PartnerSearchBean> personSearchBeans) {
        partnerSearchBeans.clear();
        partnerSearchBeans.addAll(personSearchBeans);
        serviceSearchAdapter.notifyDataSetChanged();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_person_search;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Clearing the field empties the results at once. Digit-only text searches from 6 digits,
        // so 13 waits while 138001 searches. Other text searches from 2 characters, so a waits and
        // ab searches. Text containing a space never starts a search.
        if (s.toString().length() == 0) {
            searchBeanList.clear();
            searchAdapter.notifyDataSetChanged();
        } else if (s.toString().length() != 0 && TextUtils.isDigitsOnly(et_partner_search.getText().toString())) {
            if (et_partner_search.getText().toString().length() >= 6) {
                if (!et_partner_search.getText().toString().contains(" ")) {
                    startSearch(et_partner_search.getText().toString());
                }
            }
        } else {
            if (et_partner_search.getText().toString().length() >= 2) {
                if (!et_partner_search.getText().toString().contains(" ")) {
                    startSearch(et_partner_search.getText().toString());
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposes the observer so debounced keywords still in flight no longer reach the
        // presenter.
        mCompositeDisposable.clear();//注销
    }
}
