package app.audiochat;

import com.zaldetra.cart.audio.model.AudioDataShoppingCart;
import com.zaldetra.cart.food.model.ProductCategory;
import com.zaldetra.cart.food.model.ToProductMapping;
import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

import app.remote.ProductRemote;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Shopping cart returned by the audio chat service
 *
 * @see AudioDataShoppingCart the data model of this Remote object
 *
 * @param paymentAmount       { Double } with the products total Payment Amount
 * @param products            { List<ProductRemote>} products of the cart
 * */
public final class AudioDataShoppingCartRemote {
  @SerializedName("paymentAmount")
  private double paymentAmount;
  @SerializedName("products")
  private List<ProductRemote> products;

  public final AudioDataShoppingCart toDomain() {
    double amount = this.paymentAmount;
    Iterable<ProductRemote> productsIterable = this.products;
    // The list is presized to products.size(), which also means products must not be null. An
    // empty list yields a cart with no products.
    Collection domainProducts = new ArrayList(this.products.size());
    Iterator<ProductRemote> iterator = productsIterable.iterator();

    while(iterator.hasNext()) {
      ProductRemote product = iterator.next();
      // Each product gets its own new ProductCategory built from the same constant arguments,
      // rather than one shared instance.
      ProductCategory category = new ProductCategory("", "", true);
      domainProducts.add(ToProductMapping.toProduct(product,category));
    }

    return new AudioDataShoppingCart(amount, (ArrayList)domainProducts);
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof AudioDataShoppingCartRemote)) {
      return false;
    } else {
      AudioDataShoppingCartRemote that = (AudioDataShoppingCartRemote)other;
      // Double.compare is used instead of ==, so two NaN amounts count as equal and 0.0 differs
      // from -0.0, matching Double.hashCode below.
      if (Double.compare(this.paymentAmount, that.paymentAmount) != 0) {
        return false;
      } else {
        return Intrinsics.areEqual(this.products, that.products);
      }
    }
  }

  @Override
  public int hashCode() {
    return Double.hashCode(this.paymentAmount) * 31 + this.products.hashCode();
  }

  @Override
  public String toString() {
    return "AudioDataShoppingCartRemote(paymentAmount=" + this.paymentAmount + ", products=" + this.products + ')';
  }
}
