// Stand-in for RxPermissions 0.9.x (com.tbruyelle.rxpermissions2): runtime permissions as Observables, answered by the system.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {
    private static final String TAG = "RxPermissions";
    private static final int REQUEST_CODE = 42;
    private final Activity mActivity;

    /** The activity must be a FragmentActivity: the request runs through a headless support fragment. */
    public RxPermissions(@NonNull Activity activity) {
        this.mActivity = activity;
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(mActivity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** One value: true when every permission is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).buffer(permissions.length).map(results -> {
            for (Permission p : results) {
                if (!p.granted) {
                    return false;
                }
            }
            return true;
        });
    }

    /** One Permission per name, in order; granted ones at once, the others once the user has answered. */
    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            PermissionsFragment fragment = fragment();
            List<Observable<Permission>> answers = new ArrayList<>();
            List<String> unrequested = new ArrayList<>();
            for (String permission : permissions) {
                if (isGranted(permission)) {
                    answers.add(Observable.just(new Permission(permission, true, false)));
                    continue;
                }
                PublishSubject<Permission> subject = fragment.mSubjects.get(permission);
                if (subject == null) {
                    subject = PublishSubject.create();
                    fragment.mSubjects.put(permission, subject);
                    unrequested.add(permission);
                }
                answers.add(subject);
            }
            if (!unrequested.isEmpty()) {
                fragment.requestPermissions(unrequested.toArray(new String[0]), REQUEST_CODE);
            }
            return Observable.concat(answers);
        });
    }

    private PermissionsFragment fragment() {
        // Any activity that is not a FragmentActivity fails with a ClassCastException here in this
        // stub, unlike RxPermissions 0.9.x, which adds its headless fragment through the framework
        // FragmentManager, so any Activity will do.
        FragmentManager fm = ((FragmentActivity) mActivity).getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    /** Receives the system's answer and hands it to the waiting subjects. */
    public static class PermissionsFragment extends Fragment {
        final Map<String, PublishSubject<Permission>> mSubjects = new HashMap<>();

        public PermissionsFragment() {
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                PublishSubject<Permission> subject = mSubjects.remove(permissions[i]);
                if (subject != null) {
                    subject.onNext(new Permission(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED,
                            shouldShowRequestPermissionRationale(permissions[i])));
                    subject.onComplete();
                }
            }
        }
    }
}
