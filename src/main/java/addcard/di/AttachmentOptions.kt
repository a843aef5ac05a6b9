package addcard.di

import com.zaldetra.cart.food.model.AttachmentOption
import com.zaldetra.cart.food.model.SubProduct

/**
 * A menu option (SubProduct) as the option a user picks on the item screens: chosen ones
 * ([isSelected], e.g. from a voice order) carry their selected quantity, the others their default.
 */
fun SubProduct.toAttachmentOption(isSelected: Boolean): AttachmentOption = AttachmentOption(
    id, name, price.value, min, max, "", externalCode, imageUrl ?: "",
    if (isSelected) selectedQuantity else defaultQuantity, attachmentType, defaultQuantity, false
)

