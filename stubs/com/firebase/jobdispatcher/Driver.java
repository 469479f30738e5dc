// Stand-in for firebase-jobdispatcher's Driver.
package com.firebase.jobdispatcher;

public interface Driver {
    int schedule(Job job);
}
