/*
 * A card-framed ViewPager of image banners with a row of dot indicators below it, which advances
 * one page every 10 seconds through a main-looper Handler. The self-reposting autoScrollRunnable
 * is the shared state: touching the pager reschedules it, setImages resets it, and detaching from
 * the window cancels it. setImages installs a BannerPagerAdapter over at most five URLs and
 * rebuilds the dots. Each selected page is then mapped to a dot through the page position modulo
 * the real image count. With a single image, auto-scrolling and swiping are both turned off.
 */
package com.zaldetra.cart.commonui.extensions.fcacarousel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import com.google.android.material.card.MaterialCardView
import app.gallery.BannerPagerAdapter

class FcaInformativeCarousel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    private var currentPosition = defaultPosition
    @JvmField
    val handler = Handler(Looper.getMainLooper())
    @JvmField
    val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            // Advances one page and reposts itself, so it repeats every 10 seconds until
            // removeCallbacks stops it.
            viewPager.currentItem = (viewPager.currentItem + 1)
            handler.postDelayed(this, 10000L)
        }
    }
    private val viewPager: ViewPager
    private val indicatorLayout: LinearLayout

    @JvmField var onImageClickListener: ((Int) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.fca_informative_carousel_layout, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.CardAttrs)
        val radiusFromAttr = ta.getDimension(R.styleable.CardAttrs_radius, 0f)
        viewPager = findViewById(R.id.viewPager)
        indicatorLayout = findViewById(R.id.indicatorLayout)
        val cardcardInformative = findViewById<MaterialCardView>(R.id.cardcardInformative)
        handler.postDelayed(autoScrollRunnable, 10000L)
        cardcardInformative.radius = radiusFromAttr

        // Any touch restarts the 10 second wait. Returning false lets the ViewPager still handle
        // the swipe.
        viewPager.setOnTouchListener { _, _ ->
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(autoScrollRunnable, 10000L)
            false
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
              getRealItemCount().apply {
                    // Maps the pager position onto a dot. For example, with 3 images, page 1001
                    // gives 1001 % 3 = 2, which lights the third dot.
                    val realPos = position % this
                    selectIndicator(realPos)
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    /**
     * The real count is the adapter's URL list size, or 0 when no BannerPagerAdapter is set.
     */
    private fun getRealItemCount(): Int = (viewPager.adapter as? BannerPagerAdapter)?.urls?.size ?:0

    private fun setupIndicators(count: Int){
        indicatorLayout.removeAllViews()

        for (i in 0 until count) {
            val imageView = ImageView(context).apply {
                setImageResource(R.drawable.ic_indicator_inactive)
                // LayoutParams take pixels, so each dot is 22 px square with 12 px of margin on
                // its left and right.
                val indSize = 22
                val margin = 12
                layoutParams = LinearLayout.LayoutParams(indSize,indSize).apply {
                    setMargins(margin,0, margin,0)
                }
            }
            indicatorLayout.addView(imageView)
        }
    }

    fun selectIndicator(position: Int) {
        for (i in 0 until indicatorLayout.childCount) {
            val imageView = indicatorLayout.getChildAt(i) as ImageView
            imageView.setImageResource(
                if (i == position) R.drawable.ic_indicator_active
                else R.drawable.ic_indicator_inactive
            )
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Drops the pending run so the handler stops paging a view that has left the window.
        handler.removeCallbacks(autoScrollRunnable)
    }

    fun setImages(imageUrls: List<String>) {

        // Only the first five URLs are shown, and five dots are built at most.
        val limitedImageUrls = imageUrls.take(5)

        imageUrls.size.apply {
            if (this == 1) {
                viewPager.adapter = BannerPagerAdapter(limitedImageUrls) { position ->
                    onImageClickListener?.invoke(position)
                }
                setupIndicators(limitedImageUrls.size)
                selectIndicator(defaultPosition)
                handler.removeCallbacks(autoScrollRunnable)
                // This listener consumes every touch, which blocks swiping through the single
                // page.
                viewPager.setOnTouchListener { _, _ -> true }
            } else {
                viewPager.adapter = BannerPagerAdapter(limitedImageUrls) { position ->
                    onImageClickListener?.invoke(position)
                }
                setupIndicators(limitedImageUrls.size)
                selectIndicator(defaultPosition)
                // Removing the callback before posting keeps only one run pending when setImages
                // is called again.
                handler.removeCallbacks(autoScrollRunnable)
                handler.postDelayed(autoScrollRunnable, 10000L)
                // Jumps without animation to a high page index so the pager can also be scrolled
                // backwards; the dot still follows the position modulo the image count.
                viewPager.setCurrentItem(1000, false)
            }
        }
    }

    fun setOnImageClickListener(listener: (Int) -> Unit) {
        this.onImageClickListener = listener
    }

    companion object{
        private const val defaultPosition = 0
    }
}
