/*
 * Once the fragment is created, the observers registered in init watch every view lifecycle owner
 * the fragment publishes and clear the cached binding when that view is destroyed. getValue
 * rebuilds the binding on the next read, and viewBinding and dialogViewBinding are the two ways to
 * create the delegate.
 */
package com.zaldetra.cart.utils

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Binds the fragment's view on first read and forgets the binding when the view is destroyed,
 * so the next view gets a binding of its own.
 */
class FragmentViewBindingDelegate<T : Any>(
    val fragment: Fragment,
    val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    /**
     * Belongs to the current view only; null means the next read binds anew.
     */
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Observed with the fragment as owner, so each new view gets its own destroy
                // observer.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            // Without this, the cache would keep the destroyed view alive and the
                            // next view would be read through stale references.
                            binding = null
                        }
                    })
                }
            }
        })
    }

    /**
     * requireView throws when there is no view, so reads belong between onCreateView returning and
     * the view's destruction.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T =
        binding ?: viewBindingFactory(thisRef.requireView()).also { binding = it }
}

fun <T : Any> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

fun <T : Any> DialogFragment.dialogViewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
