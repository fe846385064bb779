// Stand-in for the activity-result helper's launcher: the listeners of one request and its host activity.
package y3;

import androidx.appcompat.app.e_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import z3.ResultCallback;

public final class ResultLauncher {
    public final ArrayList<ResultCallback> listeners = new ArrayList<>();
    public final WeakReference<e_2> activityRef;
    public final ResultFragment.Listener fragmentListener = new ResultFragment.Listener() {
        @Override
        public void onResult(LaunchResult result) {
            for (ResultCallback listener : listeners) {
                listener.onResult(result);
            }
        }

        @Override
        public void onFailure() {
            for (ResultCallback listener : listeners) {
                listener.cancel();
            }
        }
    };

    public ResultLauncher(e_2 activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
