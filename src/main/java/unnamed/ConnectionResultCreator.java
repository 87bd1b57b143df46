/*
 * Reads a ConnectionResult from a SafeParcel-encoded Parcel. The reader finds the object's end
 * offset from its header, reads field headers in a loop and sorts each by field id, then checks
 * that reading stopped exactly at that end. newArray gives the Parcelable framework typed arrays.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConnectionResultCreator implements android.os.Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned end is an absolute parcel position, so the loop below stops at it rather
        // than at the end of the whole parcel.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: 0 for the ints and null for the
        // intent and message.
        int resultCode = 0;
        int errorCode = 0;
        PendingIntent resolution = null;
        String message = null;
        while (parcel.dataPosition() < end) {
            int fieldId = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldId)) {
                case 1:
                    resultCode = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 2:
                    errorCode = SafeParcelReader.readInt(parcel, fieldId);
                    break;
                case 3:
                    resolution = SafeParcelReader.createParcelable(parcel, fieldId, PendingIntent.CREATOR);
                    break;
                case 4:
                    message = SafeParcelReader.createString(parcel, fieldId);
                    break;
                default:
                    // An unrecognised id is skipped over by the length in its header, not treated
                    // as an error.
                    SafeParcelReader.skipUnknownField(parcel, fieldId);
                    break;
            }
        }
        // This fails if the fields overran or fell short of the declared end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Field 1 is the parcel version, which the public constructor sets itself.
        return new ConnectionResult(errorCode, resolution, message);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ConnectionResult[size];
    }
}
