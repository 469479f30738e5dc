// Stand-in for firebase-jobdispatcher's Job (+ Builder): the JobService class to run and the job's tag.
package com.firebase.jobdispatcher;

public final class Job implements JobParameters {

    private final String service;
    private final String tag;

    Job(String service, String tag) {
        this.service = service;
        this.tag = tag;
    }

    String getService() {
        return service;
    }

    String getTag() {
        return tag;
    }

    /**
     * Only service and tag exist here; the library's builder also takes trigger, lifetime and
     * retry settings.
     */
    public static final class Builder {

        private String service;
        private String tag;

        Builder() {
        }

        public Builder setService(Class<? extends JobService> serviceClass) {
            service = serviceClass.getName();
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Job build() {
            if (service == null || tag == null) throw new IllegalArgumentException("A job needs a service and a tag");
            return new Job(service, tag);
        }
    }
}
