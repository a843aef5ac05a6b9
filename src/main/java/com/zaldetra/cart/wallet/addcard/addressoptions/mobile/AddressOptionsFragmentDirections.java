package com.zaldetra.cart.wallet.addcard.addressoptions.mobile;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.zaldetra.cart.auth.R;
import com.zaldetra.cart.user.Address;

/**
 * Safe-args style directions, used by AddressOptionsFragment:
 * from the options sheet to the address form, editing the given address (AddressFragmentArgs reads
 * "address"; "addressId" is the address's id as text).
 */
public final class AddressOptionsFragmentDirections {
    private AddressOptionsFragmentDirections() {
    }

    public static NavDirections actionAddressOptionsToAddEditAddress(Address address, String addressId) {
        return new NavDirections() {
            @Override
            public int getActionId() {
                return R.id.actionAddressOptionsToAddEditAddress;
            }

            @Override
            public Bundle getArguments() {
                Bundle bundle = new Bundle();
                bundle.putParcelable("address", address);
                bundle.putString("addressId", addressId);
                return bundle;
            }
        };
    }
}
