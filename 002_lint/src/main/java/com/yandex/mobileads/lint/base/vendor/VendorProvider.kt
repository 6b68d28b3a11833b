/*
 * Creates a new lint Vendor on each call, setting only its vendor name.
 */
package com.yandex.mobileads.lint.base.vendor

import com.android.tools.lint.client.api.Vendor

object VendorProvider {
    fun createVendorInfo() = Vendor(
        vendorName = "Acme Ads",
    )
}
