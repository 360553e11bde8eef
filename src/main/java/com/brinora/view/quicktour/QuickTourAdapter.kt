/*
 * Supplies the ViewPager pages for the quick tour, one page per drawable resource id in the array
 * it is given. For each page, instantiateItem inflates the page layout, loads that page's image
 * into its image view through CommonUtilities, and adds the page to the container. The page view
 * itself is the key object that the pager keeps for each page.
 */
package com.brinora.view.quicktour

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.brinora.R
import com.brinora.utils.CommonUtilities
import com.brinora.utils.ExceptionTrack

class QuickTourAdapter(
    context: Context,
    flag: IntArray
) : PagerAdapter() {

    var imgflag: ImageView? = null
    var itemView: View? = null
    var context: Context? = null
    var flag: IntArray? = null
    var inflater: LayoutInflater? = null

    /**
     * The constructor arguments are copied into nullable fields here, so a failure while getting
     * the inflater is only logged and the adapter is still built.
     */
    init {
        try {
            this.context = context
            this.flag = flag
            this.inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        } catch (e: Exception) {
            ExceptionTrack.getInstance().TrackLog(e)
        }
    }

    override fun getCount(): Int {
        // The page count is the array length, so the five ids passed by the activity give five
        // pages.
        return flag!!.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the inflated view as the key, so a reference comparison is
        // enough to match a view to its page.
        return view === `object`
    }

    override fun getPageWidth(pos: Int): Float {
        // Each page takes the pager's full width.
        return 1f
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The view is not attached here (false) because it is added to the container explicitly
        // below.
        itemView = inflater!!.inflate(R.layout.quick_tour_item, container, false)
        imgflag = itemView!!.findViewById(R.id.flag)
        CommonUtilities.getInstance()
            .loadGlideImage(context, "", imgflag, flag!![position], -1, 1, false, false)
        container.addView(itemView, 0)
        return itemView as View
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ImageView)
    }

    override fun destroyItem(collection: View, position: Int, `view`: Any) {
        (collection as ViewPager).removeView(`view` as View)
    }
}
