// Stand-in for firebase-jobdispatcher's JobParameters.
package com.firebase.jobdispatcher;

public interface JobParameters {
}
