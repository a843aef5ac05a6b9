/*
 * Binds the address screen's layout by hand, looking up each child view by id and packing the kept
 * ones into a WalletAddressFragmentBinding. Every lookup is tried in turn, and the first absent id
 * stops the binding with an exception naming that id. Some views, such as the text input layouts,
 * the scroll view and the delivery help label, are only checked for presence and are not passed
 * on.
 */
package com.zaldetra.cart.wallet.addcard.address.mobile

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.zaldetra.cart.auth.R
import app.ui.binding4.WalletAddressFragmentBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Expects rootView to be a ConstraintLayout that contains every id below, each of the stated type;
 * findChildViewById searches the children of rootView.
 */
internal fun bindAddressFragment(rootView: View): WalletAddressFragmentBinding {
  val R_id_et_street =
      ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.et_street)
      ?: return missingId(rootView, R.id.et_street)
  val R_id_view_delete =
      ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.view_delete)
      ?: return missingId(rootView, R.id.view_delete)
  // Checked for presence only: a layout without this id fails binding even though the result never
  // holds it.
  ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_street)
      ?: return missingId(rootView, R.id.til_street)
  val R_id_btn_save =
      ViewBindings.findChildViewById<TextView>(rootView, R.id.btn_save)
      ?: return missingId(rootView, R.id.btn_save)
  val R_id_tv_delete_address =
      ViewBindings.findChildViewById<MaterialButton>(rootView, R.id.tv_delete_address)
      ?: return missingId(rootView, R.id.tv_delete_address)
  val R_id_btn_cancel =
      ViewBindings.findChildViewById<ImageView>(rootView, R.id.btn_cancel)
      ?: return missingId(rootView, R.id.btn_cancel)
  ViewBindings.findChildViewById<ScrollView>(rootView, R.id.scroll_view)
      ?: return missingId(rootView, R.id.scroll_view)
  val R_id_tv_confirm =
      ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_confirm)
      ?: return missingId(rootView, R.id.tv_confirm)
  val R_id_et_postal_code =
      ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.et_postal_code)
      ?: return missingId(rootView, R.id.et_postal_code)
  val R_id_til_postal_code =
      ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_postal_code)
      ?: return missingId(rootView, R.id.til_postal_code)
  val R_id_et_city =
      ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.et_city)
      ?: return missingId(rootView, R.id.et_city)
  ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_city)
      ?: return missingId(rootView, R.id.til_city)
  val R_id_et_complement =
      ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.et_complement)
      ?: return missingId(rootView, R.id.et_complement)
  ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_complement)
      ?: return missingId(rootView, R.id.til_complement)
  val R_id_et_neighborhood =
      ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.et_neighborhood)
      ?: return missingId(rootView, R.id.et_neighborhood)
  ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_neighborhood)
      ?: return missingId(rootView, R.id.til_neighborhood)
  val R_id_et_number =
      ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.et_number)
      ?: return missingId(rootView, R.id.et_number)
  ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_number)
      ?: return missingId(rootView, R.id.til_number)
  ViewBindings.findChildViewById<TextView>(rootView, R.id.tv_label_delivery_person_help)
      ?: return missingId(rootView, R.id.tv_label_delivery_person_help)
  val R_id_progress_bar =
      ViewBindings.findChildViewById<ProgressBar>(rootView, R.id.progress_bar)
      ?: return missingId(rootView, R.id.progress_bar)
  val R_id_loading_view_address =
      ViewBindings.findChildViewById<FrameLayout>(rootView, R.id.loading_view_address)
      ?: return missingId(rootView, R.id.loading_view_address)
  val R_id_et_state =
      ViewBindings.findChildViewById<TextInputEditText>(rootView, R.id.et_state)
      ?: return missingId(rootView, R.id.et_state)
  ViewBindings.findChildViewById<TextInputLayout>(rootView, R.id.til_state)
      ?: return missingId(rootView, R.id.til_state)
  // Arguments are positional, so their order must match the WalletAddressFragmentBinding
  // constructor. The cast throws ClassCastException if the layout's root is not a
  // ConstraintLayout.
  return WalletAddressFragmentBinding(rootView as ConstraintLayout, R_id_et_street,
      R_id_view_delete, R_id_btn_save, R_id_tv_delete_address, R_id_btn_cancel,
      R_id_tv_confirm, R_id_et_postal_code, R_id_til_postal_code, R_id_et_city,
      R_id_et_complement, R_id_et_neighborhood, R_id_et_number, R_id_progress_bar,
      R_id_loading_view_address, R_id_et_state)
}

/**
 * Returns Nothing, so "?: return missingId(...)" type-checks in a function that returns the
 * binding; control never comes back.
 */
private fun missingId(rootView: View, id: Int): Nothing {
  // getResourceName throws Resources.NotFoundException instead if the id is not a resource of this
  // rootView's resources.
  val resourceName = rootView.resources.getResourceName(id)
  throw NullPointerException("Missing required view with ID: ".plus(resourceName))
}
