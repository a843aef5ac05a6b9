/*
 * Holds an outgoing lead record that a caller builds and Gson writes under the @SerializedName
 * keys. All fields are final and set once in the constructor. description, dealersCode,
 * information and leadProducts are required, while firstName, cpf, email and phone may be null.
 * equals and hashCode cover all eight fields in declaration order.
 */
package app.dealer.remote;

import kotlin.jvm.internal.Intrinsics;
import hashing.HashCombiner;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import kotlin.collections.EmptyList;

   public final class LeadRemote {
      @SerializedName("firstName") private final String firstName;
      @SerializedName("cpf") private final String cpf;
      @SerializedName("email") private final String email;
      @SerializedName("phone") private final String phone;
      @SerializedName("description") private final String description;
      @SerializedName("dealersCode") private final String dealersCode;
      @SerializedName("information") private final String information;
      /**
       * The field is declared as a list of Object, but the constructor accepts only Kotlin's
       * EmptyList. So every instance holds an empty product list.
       */
      @SerializedName("leadProducts") private final List<Object> leadProducts;

      /**
       * The four required arguments are checked before any assignment. A null among them throws,
       * and no partly built object results.
       */
      public LeadRemote(String firstName, String cpf, String email, String phone, String description, String dealersCode, String information, EmptyList leadProducts) {
         Intrinsics.checkNotNullParameter(description, "description");
         Intrinsics.checkNotNullParameter(dealersCode, "dealersCode");
         Intrinsics.checkNotNullParameter(information, "information");
         Intrinsics.checkNotNullParameter(leadProducts, "leadProducts");
         this.firstName = firstName;
         this.cpf = cpf;
         this.email = email;
         this.phone = phone;
         this.description = description;
         this.dealersCode = dealersCode;
         this.information = information;
         this.leadProducts = leadProducts;
      }

      @Override
      public final String toString() {
         return "LeadRemote(firstName=" + this.firstName + ", cpf=" + this.cpf + ", email=" + this.email + ", phone=" + this.phone + ", description=" + this.description + ", dealersCode=" + this.dealersCode + ", information=" + this.information + ", leadProducts=" + this.leadProducts + ')';
      }

      @Override
      public final int hashCode() {
         // firstName is null-checked inline to form the seed. cpf through information are then
         // folded in with multiplier 31 via HashCombiner.combine.
         int hash = HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(
               HashCombiner.combine((this.firstName == null ? 0 : this.firstName.hashCode()) * 31, 31, this.cpf), 31, this.email), 31, this.phone),
               31, this.description), 31, this.dealersCode), 31, this.information);
         // leadProducts is added last, with no multiply. An empty List hashes to 1 under the List
         // contract, so this always adds 1 to the folded result.
         return this.leadProducts.hashCode() + hash;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LeadRemote)) {
            return false;
         } else {
            LeadRemote that = (LeadRemote)other;
            if (!Intrinsics.areEqual(this.firstName, that.firstName)) {
               return false;
            } else if (!Intrinsics.areEqual(this.cpf, that.cpf)) {
               return false;
            } else if (!Intrinsics.areEqual(this.email, that.email)) {
               return false;
            } else if (!Intrinsics.areEqual(this.phone, that.phone)) {
               return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
               return false;
            } else if (!Intrinsics.areEqual(this.dealersCode, that.dealersCode)) {
               return false;
            } else if (!Intrinsics.areEqual(this.information, that.information)) {
               return false;
            } else {
               // Under List equality an EmptyList equals any other empty List, so this step never
               // tells two leads apart.
               return Intrinsics.areEqual(this.leadProducts, that.leadProducts);
            }
         }
      }
   }
