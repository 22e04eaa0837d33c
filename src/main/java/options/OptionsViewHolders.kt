package options

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.m4_2
import databinding.ItemBinding
import kotlinx.coroutines.Job
import viewbinding.ButtonBinding

// View holders of OptionsAdapter's layouts; owner is the adapter whose rows they are.

class TextViewViewHolder(@JvmField val binding: m4_2) : RecyclerView.ViewHolder(binding.D as View)

class SliderViewHolder(@JvmField val binding: c_2) : RecyclerView.ViewHolder(binding.C as View) {
    /** The auto-advance loop and the dots' page callback of the last bind, undone on the next. */
    var slideJob: Job? = null
    var pageCallback: ViewPager2.OnPageChangeCallback? = null
}

class ItemOneViewHolder(@JvmField val owner: OptionsAdapter, @JvmField val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)

class ItemTwoViewHolder(@JvmField val owner: OptionsAdapter, @JvmField val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)

class ItemThreeViewHolder(@JvmField val owner: OptionsAdapter, @JvmField val binding: ItemBinding) :
    RecyclerView.ViewHolder(binding.rootView)

class ItemFourViewHolder(@JvmField val owner: OptionsAdapter, @JvmField val binding: ButtonBinding) :
    RecyclerView.ViewHolder(binding.rootView)

class ItemFiveViewHolder(@JvmField val owner: OptionsAdapter, @JvmField val binding: c_2) :
    RecyclerView.ViewHolder(binding.C as View)

/** Runs a row's option action when one of its views is tapped; kind tells the views apart. */
class ActionClickListener(@JvmField val action: OptionsActionLambda, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        action.invoke()
    }
}
