/*
 * Gathers short lowercase text snippets from a view, its siblings and its own metadata, and tests
 * them against keyword lists. collectSiblingTexts walks each sibling of a view through the
 * recursive collectTexts, while collectViewKeywords reads the class name, tag, content description
 * and id entry name. containsIndicator then does substring matching. Every entry point first asks
 * CrashShield whether it is shielded, and when an exception is thrown it reports it there and
 * returns null or false instead of a result.
 */
package app.cache2

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.crash.CrashShield
import app.view.ViewHierarchy
import java.util.Locale

internal object ViewTextScanner {
  @JvmStatic
  fun collectSiblingTexts(view: View): ArrayList<String>? {
    if (CrashShield.isShielded(ViewTextScanner::class.java)) {
      return null
    }
    try {
      val result = ArrayList<String>()
      // A view with no parent group yields an empty list, not null.
      val parent = ViewHierarchy.findParentGroup(view) ?: return result
      for (sibling in ViewHierarchy.childrenOf(parent)) {
        if (view !== sibling) {
          // If collectTexts returns null, the !! throws; the catch then turns the whole call into
          // null.
          result.addAll(collectTexts(sibling)!!)
        }
      }
      return result
    } catch (t: Throwable) {
      CrashShield.shieldCrash(t, ViewTextScanner::class.java)
    }
    return null
  }

  @JvmStatic
  fun collectViewKeywords(view: View): ArrayList<String>? {
    if (CrashShield.isShielded(ViewTextScanner::class.java)) {
      return null
    }
    try {
      val result = ArrayList<String>()
      result.add(ViewHierarchy.viewClassName(view))

      val tag = view.tag
      if (tag != null) {
        result.add(tag.toString())
      }
      val description = view.contentDescription
      if (description != null) {
        result.add(description.toString())
      }
      try {
        if (view.id != View.NO_ID) {
          val res: String = view.resources.getResourceName(view.id)
          // Resource names take the form "package:type/entry", so "app:id/buy_button" splits into
          // two parts and "buy_button" is kept; any other part count adds nothing.
          val splitName = res.split("/".toRegex())
          if (2 == splitName.size) {
            result.add(splitName[1])
          }
        }
      } catch (ignored: Resources.NotFoundException) {}

      val finalResult = ArrayList<String>()
      for (text in result) {
        // Keeps strings of 1 to 100 characters inclusive, whereas collectTexts drops a
        // 100-character label.
        if (text.isNotEmpty() && text.length <= 100) {
          finalResult.add(text.lowercase(Locale.getDefault()))
        }
      }
      return finalResult
    } catch (t: Throwable) {
      CrashShield.shieldCrash(t, ViewTextScanner::class.java)
    }
    return null
  }

  @JvmStatic
  fun containsIndicator(indicators: ArrayList<String>, keys: ArrayList<String>): Boolean {
    if (CrashShield.isShielded(ViewTextScanner::class.java)) {
      return false
    }
    try {
      for (indicator in indicators) {
        // While the object itself is shielded, every indicator is skipped and the result falls
        // through to false.
        if (CrashShield.isShielded(this@ViewTextScanner)) {
          continue
        }
        try {
          for (key in keys) {
            // Matches when a key is a substring of the indicator, so indicator "add to cart"
            // matches key "cart"; the first hit returns at once.
            if (indicator.contains(key)) {
              return true
            }
          }
        } catch (t: Throwable) {
          CrashShield.shieldCrash(t, this@ViewTextScanner)
        }
      }
      return false
    } catch (t: Throwable) {
      CrashShield.shieldCrash(t, ViewTextScanner::class.java)
    }
    return false
  }

  fun collectTexts(view: View): ArrayList<String>? {
    if (CrashShield.isShielded(this)) {
      return null
    }
    try {
      val results = ArrayList<String>()
      // EditText extends TextView, so it must be tested first; its content is never collected.
      if (view is EditText) {
        return results
      }
      if (view is TextView) {
        val text = view.text.toString()
        if (text.isNotEmpty() && text.length < 100) {
          results.add(text.lowercase(Locale.getDefault()))
        }
        return results
      }
      // Views that are not TextView recurse into whatever ViewHierarchy.childrenOf yields, so a
      // leaf view with no children adds nothing.
      for (child in ViewHierarchy.childrenOf(view)) {
        results.addAll(collectTexts(child)!!)
      }
      return results
    } catch (t: Throwable) {
      CrashShield.shieldCrash(t, this)
    }
    return null
  }
}
