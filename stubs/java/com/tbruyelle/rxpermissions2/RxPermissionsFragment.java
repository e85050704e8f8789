// Stand-in for RxPermissions (not served by any registry): the headless fragment that asks the
// system for permissions and hands each answer to the subject waiting for it (see RxPermissions).
package com.tbruyelle.rxpermissions2;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.subjects.PublishSubject;

public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private final Map<String, PublishSubject<Permission>> waiting = new LinkedHashMap<>();

    @SuppressWarnings("deprecation")
    void request(Map<String, PublishSubject<Permission>> permissions) {
        waiting.putAll(permissions);
        requestPermissions(permissions.keySet().toArray(new String[0]), REQUEST_CODE);
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        Map<String, PublishSubject<Permission>> asked = new LinkedHashMap<>(waiting);
        waiting.clear();
        Map<String, Boolean> answers = new HashMap<>();
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            answers.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED);
        }
        // An interrupted request comes back with no answers: those permissions count as denied.
        for (Map.Entry<String, PublishSubject<Permission>> entry : asked.entrySet()) {
            boolean granted = Boolean.TRUE.equals(answers.get(entry.getKey()));
            // Answers here carry no rationale flag, unlike RxPermissions, which also reports
            // shouldShowRequestPermissionRationale for each permission.
            entry.getValue().onNext(new Permission(entry.getKey(), granted));
            entry.getValue().onComplete();
        }
    }
}
