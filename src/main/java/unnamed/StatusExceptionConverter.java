package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

@KeepForSdk
public class StatusExceptionConverter implements ExceptionConverter {

    @RecentlyNonNull
    @Override
    final public Exception convert(@RecentlyNonNull Status status) {
        // Only a 〇o0〇o0bbzy() value of 8 gives a FirebaseException; any other value gives
        // FirebaseApiNotAvailableException. Both carry OoO08obbzy().
        if (status.〇o0〇o0bbzy() == 8) {
            return new FirebaseException(status.OoO08obbzy());
        } else {
            return new FirebaseApiNotAvailableException(status.OoO08obbzy());
        }
    }

}
