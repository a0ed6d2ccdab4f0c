/*
 * Rebuilds a Request from a parcel. It reads one field at a time until the data position reaches
 * the end offset, and a repeated field id overwrites the earlier value. It then passes both ints
 * and the Intent to the Request constructor, and newArray supplies the typed array that
 * Parcelable.Creator requires.
 */
package com.google.android.gms.signin.internal;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class RequestCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.q(parcel);
		// These are the defaults when a field id never appears: both ints stay 0 and the intent
		// stays null.
		int firstInt = 0;
		Intent intent = null;
		int secondInt = 0;
		// fields 1 and 2 hold ints, field 3 an Intent; others are skipped
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.k(parcel);
			int fieldId = SafeParcelReader.i(header);
			if (fieldId != 1) {
				if (fieldId != 2) {
					if (fieldId != 3) {
						SafeParcelReader.p(parcel, header);
						continue;
					}
					intent = (Intent) SafeParcelReader.c(parcel, header, Intent.CREATOR);
					continue;
				}
				secondInt = SafeParcelReader.m(parcel, header);
				continue;
			}
			firstInt = SafeParcelReader.m(parcel, header);
		}
		SafeParcelReader.h(parcel, end);
		return new Request(firstInt, secondInt, intent);
	}

	@Override
	public final Object[] newArray(int size) {
		return new Request[size];
	}
}
