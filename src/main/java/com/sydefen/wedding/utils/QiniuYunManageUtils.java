/*
 * Lazily builds one shared Qiniu UploadManager with a fixed HTTPS, resumable-v2, three-task
 * concurrent configuration and returns that instance to every caller.
 */
package com.sydefen.wedding.utils;

import com.qiniu.android.common.FixedZone;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UploadManager;

public class QiniuYunManageUtils {

    /**
     * Public and writable, so anything assigned here directly is what getInstance returns
     * afterwards.
     */
    public static volatile UploadManager uploadManager;

    public static UploadManager getInstance(){

        // The outer check skips the lock once the manager is built. The inner check keeps two
        // threads that both saw null from each creating one, and volatile publishes the finished
        // instance.
        if (uploadManager == null) {

            synchronized (QiniuYunManageUtils.class) {

                if (uploadManager == null) {
                    Configuration config = new Configuration.Builder()
                            .useHttps(true)               // 是否使用https上传域名
                            .connectTimeout(90)           // 链接超时90秒
                            .resumeUploadVersion(Configuration.RESUME_UPLOAD_VERSION_V2)
                            .useConcurrentResumeUpload(true)  // 使用并发上传
                            .concurrentTaskCount(3)           // 并发上传线程数量为3
                            .responseTimeout(90)          // 服务器响应超时90秒
                            .zone(FixedZone.zone0)        // 设置区域
                            .build();
                    uploadManager = new UploadManager(config);
                }
            }


        }
        return uploadManager;

    }
}
