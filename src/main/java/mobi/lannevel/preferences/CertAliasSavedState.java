package mobi.lannevel.preferences;

import android.os.Parcel;
import android.os.Parcelable;
import android.preference.Preference;

/**
 * Saved state of a CertAliasPreference: the chosen alias.
 */
class CertAliasSavedState extends Preference.BaseSavedState {

    String alias;

    public CertAliasSavedState(Parcelable superState) {
        super(superState);
    }

    public CertAliasSavedState(Parcel source) {
        super(source);
        alias = source.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(alias);
    }

    public static final Parcelable.Creator<CertAliasSavedState> CREATOR = new Parcelable.Creator<CertAliasSavedState>() {
        @Override
        public CertAliasSavedState createFromParcel(Parcel in) {
            return new CertAliasSavedState(in);
        }

        @Override
        public CertAliasSavedState[] newArray(int size) {
            return new CertAliasSavedState[size];
        }
    };
}
