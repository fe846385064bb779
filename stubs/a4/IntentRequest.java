// Stand-in for the activity-result helper's request: the intent to start and its options.
package a4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentRequest implements Parcelable {
    public final Intent intent;
    public final Bundle options;

    public IntentRequest(Intent intent, Bundle options) {
        this.intent = intent;
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(intent, flags);
        dest.writeBundle(options);
    }

    public static final Creator<IntentRequest> CREATOR = new Creator<IntentRequest>() {
        @Override
        public IntentRequest createFromParcel(Parcel in) {
            return new IntentRequest(in.readParcelable(Intent.class.getClassLoader(), Intent.class),
                    in.readBundle(IntentRequest.class.getClassLoader()));
        }

        @Override
        public IntentRequest[] newArray(int size) {
            return new IntentRequest[size];
        }
    };
}
