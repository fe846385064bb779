// Stand-in for the activity-result helper's result: what the started activity handed back.
package y3;

import android.content.Intent;

public final class LaunchResult {
    public final Intent data;

    public LaunchResult(Intent data) {
        this.data = data;
    }
}
