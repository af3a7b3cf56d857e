// Stand-in for the WeChat-pay wrapper's manifest helper (not served by any registry): reads one meta-data value of the application.
package app.pay.rx.api

import android.content.Context
import android.content.pm.PackageManager

class MetaDataUtils {

    companion object {
        fun getMetaData(context: Context, key: String): String? {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            return info.metaData?.get(key)?.toString()
        }
    }
}
