/*
 * Keeps page progress per key: each invoke runs the request block, then advances that key's
 * counter, refusing once a known total is reached.
 */
package com.zaldetra.cart.http.paginator

import paging.RequestContainer

class RequestPaginator {

  val progress = hashMapOf<String, RequestContainer>()

  suspend operator fun <T> invoke(
    key: String,
    block: suspend () -> T
  ): T {
    if (progress.containsKey(key)) {
      val container = progress[key]!!
      // A total of -1 means the page count is not known yet
      if (container.currentPage >= container.totalPages && container.totalPages != -1) {
        throw NoMoreContentToLoadError.INSTANCE
      }
    }

    // The counter moves only after the block returns, so a throwing block leaves progress
    // unchanged.
    return block().also { advance(key) }
  }

  /**
   * Keeps the container but marks the total unknown, so the next invoke is not refused.
   */
  fun reset(key: String) {
    if (progress.containsKey(key)) {
      progress[key]?.let {
        it.currentPage = 0
        it.totalPages = -1
      }
    }
  }

  private fun advance(key: String) {
    if (progress.containsKey(key)) {
      progress.computeIfPresent(key) { _, container -> container.apply { currentPage++ } }
    } else {
      progress[key] = RequestContainer(1, 2)
    }
  }
}
