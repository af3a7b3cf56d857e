// Stand-in for Qiniu's upload settings (not served by any registry): the timeouts are used, the rest concern Qiniu's own servers.
package com.qiniu.android.storage;

import com.qiniu.android.common.FixedZone;

public final class Configuration {

    public static final int RESUME_UPLOAD_VERSION_V2 = 2;

    final int connectTimeout;

    final int responseTimeout;

    private Configuration(Builder builder) {
        connectTimeout = builder.connectTimeout;
        responseTimeout = builder.responseTimeout;
    }

    public static final class Builder {

        private int connectTimeout = 10;

        private int responseTimeout = 10;

        public Builder useHttps(boolean useHttps) {
            return this;
        }

        /**
         * In seconds.
         */
        public Builder connectTimeout(int seconds) {
            connectTimeout = seconds;
            return this;
        }

        /**
         * In seconds.
         */
        public Builder responseTimeout(int seconds) {
            responseTimeout = seconds;
            return this;
        }

        public Builder resumeUploadVersion(int version) {
            return this;
        }

        public Builder useConcurrentResumeUpload(boolean concurrent) {
            return this;
        }

        public Builder concurrentTaskCount(int count) {
            return this;
        }

        public Builder zone(FixedZone zone) {
            return this;
        }

        public Configuration build() {
            return new Configuration(this);
        }
    }
}
