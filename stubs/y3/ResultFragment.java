// Stand-in for the activity-result helper's fragment: starts its request's intent for a result,
// hands the result to its listener, then removes itself.
package y3;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;

import a4.IntentRequest;

public final class ResultFragment extends Fragment {
    public IntentRequest request;
    public Listener listener;

    public interface Listener {
        void onResult(LaunchResult result);

        void onFailure();
    }

    public final void Q(Bundle arguments) {
        setArguments(arguments);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(request.intent, 1, request.options);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (listener != null) {
            listener.onResult(new LaunchResult(data));
        }
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
