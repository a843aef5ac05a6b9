/*
 * Pairs an action type with an optional string value, and instances compare equal when both match.
 */
package app.cart.entries;

import com.zaldetra.cart.commonui.entries.model.CommonUiEntryActionType;

import java.util.Objects;

public final class CommonUiEntryAction {
    public final CommonUiEntryActionType actionType;
    public final String value;

    public CommonUiEntryAction(CommonUiEntryActionType type, String value) {
        this.actionType = type;
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CommonUiEntryAction)) {
            return false;
        }
        CommonUiEntryAction other = (CommonUiEntryAction) o;
        // actionType is compared by reference. value may be null on both sides and still match.
        if (this.actionType != other.actionType) {
            return false;
        }
        if (!Objects.equals(value, other.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // actionType.hashCode() needs a non-null type, while Objects.hashCode turns a null value
        // into 0.
        int hash = actionType.hashCode() * 31;
        return Objects.hashCode(value) + hash;
    }

    @Override
    public final String toString() {
        // The label reads type although the field is actionType.
        return "CommonUiEntryAction(type=" + actionType + ", value=" + value + ")";
    }
}
