// Stand-in for the activity-result helper's callback: a result, or a cancel when none can come.
package z3;

import y3.LaunchResult;

public interface ResultCallback {
    void onResult(LaunchResult result);

    void cancel();
}
