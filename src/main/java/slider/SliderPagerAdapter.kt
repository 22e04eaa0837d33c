/*
 * Backs a ViewPager2 slider. The caller sets context before the first page is created and replaces
 * items as a whole list. Each page is a bare ImageView, cropped to fill the pager, into which
 * Glide loads the model's image.
 */
package slider

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.albevel.siminfopk.common_utils.views_utils.view_pager_utils.models.SliderModel
import images.loadImage

/** Pages of an option's slider: one image per SliderModel, loaded from its image address. */
class SliderPagerAdapter : RecyclerView.Adapter<SliderPagerAdapter.PageHolder>() {

    var items: List<SliderModel> = emptyList()

    /**
     * Must be set before onCreateViewHolder runs, or lateinit access throws.
     */
    lateinit var context: Context

    class PageHolder(@JvmField val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(context)
        // ViewPager2 requires pages that fill it.
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return PageHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        // On a recycled page, Glide replaces any earlier load into the same view.
        holder.imageView.loadImage(items[position].image)
    }
}
