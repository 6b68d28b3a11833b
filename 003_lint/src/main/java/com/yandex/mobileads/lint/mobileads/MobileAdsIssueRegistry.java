/*
 * Registers the plugin's two lint issues with the lint tool: the outdated Mobile Ads version issue
 * and the AppMetrica version interval issue. Each issue is taken from its provider's singleton.
 * The registry also declares the lint API level and supplies vendor information.
 */
package com.yandex.mobileads.lint.mobileads;

import androidx.annotation.NonNull;

import com.android.tools.lint.client.api.IssueRegistry;
import com.android.tools.lint.client.api.Vendor;
import com.android.tools.lint.detector.api.Issue;
import com.yandex.mobileads.lint.appmetrica.AppMetricaIntervalVersionIssueProvider;
import com.yandex.mobileads.lint.base.vendor.VendorProvider;
import com.yandex.mobileads.lint.mobileads.outdated.MobileAdsOutdatedVersionIssueProvider;

import java.util.Arrays;
import java.util.List;

public class MobileAdsIssueRegistry extends IssueRegistry {

    @Override
    public List<Issue> getIssues() {
        return Arrays.asList(
                MobileAdsOutdatedVersionIssueProvider.getInstance().getMobileAdsIssue(),
                AppMetricaIntervalVersionIssueProvider.getInstance().getAppMetricaIssue()
        );
    }

    @Override
    public int getApi() {
        // Lint reads this to decide which lint API level the registry was built against.
        return 11;
    }


    @NonNull
    @Override
    public Vendor getVendor() {
        // A new vendor object is created on each call from the shared provider instance.
        return VendorProvider.INSTANCE.createVendorInfo();
    }

}
