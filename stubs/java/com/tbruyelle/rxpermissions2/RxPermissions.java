// Stand-in for RxPermissions (not served by any registry): permission checks and requests as an
// RxJava 2 Observable. isGranted asks ContextCompat.checkSelfPermission. requestEach emits, on
// subscription and in the order given, one Permission per name: at once for those already
// granted, and after the system's answer for the others, which are asked for together through a
// headless RxPermissionsFragment; request emits whether all of them are granted.
package com.tbruyelle.rxpermissions2;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class RxPermissions {

    private static final String TAG = "RxPermissionsFragment";

    private final FragmentActivity activity;
    private final Fragment fragment;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
        this.fragment = null;
    }

    public RxPermissions(Fragment fragment) {
        this.activity = null;
        this.fragment = fragment;
    }

    public boolean isGranted(String permission) {
        Context context = activity != null ? activity : fragment.requireContext();
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.defer(() -> {
            List<Observable<Permission>> results = new ArrayList<>();
            Map<String, PublishSubject<Permission>> pending = new LinkedHashMap<>();
            for (String permission : permissions) {
                // A permission revoked by policy is still asked for in this stub; the library
                // emits it as denied at once, without asking.
                if (isGranted(permission)) {
                    results.add(Observable.just(new Permission(permission, true)));
                } else {
                    PublishSubject<Permission> subject = pending.get(permission);
                    if (subject == null) {
                        subject = PublishSubject.create();
                        pending.put(permission, subject);
                    }
                    results.add(subject);
                }
            }
            if (!pending.isEmpty()) {
                requestFragment().request(pending);
            }
            return Observable.concat(results);
        });
    }

    /** Emits, once all of them are answered, whether every one of the permissions is granted. */
    public Observable<Boolean> request(final String... permissions) {
        return requestEach(permissions).all(permission -> permission.granted).toObservable();
    }

    private RxPermissionsFragment requestFragment() {
        FragmentManager manager = activity != null
                ? activity.getSupportFragmentManager() : fragment.getChildFragmentManager();
        RxPermissionsFragment headless = (RxPermissionsFragment) manager.findFragmentByTag(TAG);
        if (headless == null) {
            headless = new RxPermissionsFragment();
            manager.beginTransaction().add(headless, TAG).commitNow();
        }
        return headless;
    }
}
