/*
 * Bridges the update confirm popup to MainMeFragment: on confirm it passes the held
 * VersionEntity's APK URL to downloadNewVersion.
 */
package com.talvofen.reporttool.fragment;

import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.talvofen.reporttool.bean.VersionEntity;

class VersionConfirmListener implements OnConfirmListener {
    MainMeFragment fragment;
    VersionEntity versionEntity;

    VersionConfirmListener(MainMeFragment fragment, VersionEntity versionEntity) {
        this.fragment = fragment;
        this.versionEntity = versionEntity;
    }

    @Override
    public void onConfirm() {
        fragment.downloadNewVersion(versionEntity.getInfo().getApkUrl());
    }
}
