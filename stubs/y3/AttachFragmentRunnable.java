// Stand-in for the activity-result helper's step that adds the request's fragment to its host.
package y3;

import androidx.fragment.app.t_2;

public final class AttachFragmentRunnable implements Runnable {
    public final ResultLauncher launcher;
    public final t_2 host;
    public final ResultFragment fragment;

    public AttachFragmentRunnable(ResultLauncher launcher, t_2 host, ResultFragment fragment) {
        this.launcher = launcher;
        this.host = host;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        host.getFragmentManager().beginTransaction().add(fragment, "result_fragment").commitAllowingStateLoss();
    }
}
