/*
 * Implements StatusExceptionMapper so that a Google Play services Status becomes a Firebase
 * exception, with the exception class chosen only by the status code.
 */
package unnamed;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.StatusExceptionMapper;
import com.google.firebase.FirebaseApiNotAvailableException;
import com.google.firebase.FirebaseException;

@KeepForSdk
public class StatusExceptionConverter implements StatusExceptionMapper {

    @RecentlyNonNull
    @Override
    final public Exception getException(@RecentlyNonNull Status status) {
        // Only a getStatusCode() value of 8 gives a FirebaseException; any other value gives
        // FirebaseApiNotAvailableException. Both carry getStatusMessage().
        if (status.getStatusCode() == 8) {
            return new FirebaseException(status.getStatusMessage());
        } else {
            return new FirebaseApiNotAvailableException(status.getStatusMessage());
        }
    }

}
