// Stand-in for com.google.android.apps.auto.sdk.MenuItem (old Android Auto SDK): one car menu entry,
// checked by its builder as the SDK's is.
package com.google.android.apps.auto.sdk;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

public class MenuItem implements Parcelable {
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_CHECKBOX = 1;
    public static final int TYPE_SUBMENU = 2;
    public static final int TYPE_SPECIAL = 3;

    private final int type;
    private final CharSequence title;
    private final CharSequence subtitle;
    private final int iconResId;
    private final boolean checked;

    MenuItem(int type, CharSequence title, CharSequence subtitle, int iconResId, boolean checked) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
        this.iconResId = iconResId;
        this.checked = checked;
    }

    public int getType() {
        return type;
    }

    public CharSequence getTitle() {
        return title;
    }

    public CharSequence getSubtitle() {
        return subtitle;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(type);
        TextUtils.writeToParcel(title, out, flags);
        TextUtils.writeToParcel(subtitle, out, flags);
        out.writeInt(iconResId);
        out.writeInt(checked ? 1 : 0);
    }

    public static final Creator<MenuItem> CREATOR = new Creator<MenuItem>() {
        @Override
        public MenuItem createFromParcel(Parcel in) {
            return new MenuItem(in.readInt(), TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in),
                    TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in), in.readInt(), in.readInt() != 0);
        }

        @Override
        public MenuItem[] newArray(int size) {
            return new MenuItem[size];
        }
    };

    public static class Builder {
        private int type = TYPE_ITEM;
        private CharSequence title;
        private CharSequence subtitle;
        private int iconResId;
        private boolean checked;

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setTitle(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder setSubtitle(CharSequence subtitle) {
            this.subtitle = subtitle;
            return this;
        }

        public Builder setIconResId(int iconResId) {
            this.iconResId = iconResId;
            return this;
        }

        public Builder setChecked(boolean checked) {
            this.checked = checked;
            return this;
        }

        public MenuItem build() {
            if (TextUtils.isEmpty(title)) Log.w("CSL.MenuItem", "MenuItem title should be non-empty");
            if (type != TYPE_CHECKBOX && checked) throw new IllegalArgumentException("MenuItem is not a checkbox type but is checked");
            return new MenuItem(type, title, subtitle, iconResId, checked);
        }
    }
}
