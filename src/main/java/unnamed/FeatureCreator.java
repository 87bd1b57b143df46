/*
 * Rebuilds a Feature from a SafeParcel-encoded Parcel. It validates the object header to learn
 * where the object ends, reads tagged fields until that position, then checks that reading stopped
 * at that end. Fields may arrive in any order, and a field that is absent keeps its default.
 * newArray supplies typed arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
     @Override
     public final Object createFromParcel(final Parcel parcel) {
          final int end = SafeParcelReader.validateObjectHeader(parcel);
          // Defaults for absent fields: a parcel holding only field 1 yields a Feature with that
          // name, intValue 0 and longValue -1.
          long longValue = -1L;
          String name = null;
          int intValue = 0;
          // The loop is bounded by the end offset from the header, so data after this object in
          // the parcel is not consumed.
          while (parcel.dataPosition() < end) {
               final int header = SafeParcelReader.readHeader(parcel);
               final int fieldId = SafeParcelReader.getFieldId(header);
               // Field id 1 is name, 2 is intValue and 3 is longValue. Any other id is passed to
               // skipUnknownField with its header.
               if (fieldId != 1) {
                    if (fieldId != 2) {
                         if (fieldId != 3) {
                              SafeParcelReader.skipUnknownField(parcel, header);
                         }
                         else {
                              longValue = SafeParcelReader.readLong(parcel, header);
                         }
                    }
                    else {
                         intValue = SafeParcelReader.readInt(parcel, header);
                    }
               }
               else {
                    name = SafeParcelReader.createString(parcel, header);
               }
          }
          // Fails if the read position does not match end once the loop is done.
          SafeParcelReader.ensureAtEnd(parcel, end);
          return new Feature(name, intValue, longValue);
     }
     
     @Override
     public final Object[] newArray(final int n) {
          return new Feature[n];
     }
}
