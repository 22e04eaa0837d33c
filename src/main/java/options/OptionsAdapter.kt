/*
 * Feeds a RecyclerView from a list of OptionsModel rows and picks one of seven layouts for each
 * row from its layoutType. getItemViewType turns the enum into an integer and onCreateViewHolder
 * turns it back. onCreateViewHolder then inflates the matching layout and checks its child views
 * by id, and onBindViewHolder casts the holder back to the same kind and fills it from the row.
 * The three image layouts and the button layout send clicks through OptionsActionLambda and
 * ActionClickListener, while the last layout uses ClickHandler. Slider rows get their own pager
 * adapter, a coroutine on the activity's lifecycleScope that advances pages, and optional
 * indicator dots that a page callback keeps in step.
 */
package options

import android.app.ActionBar
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import androidx.viewbinding.ViewBindings
import com.google.android.gms.internal.measurement.c_2
import com.google.android.gms.internal.measurement.m4_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.albevel.siminfopk.R
import com.albevel.siminfopk.feature_main.domain.enums.OptionsItemLayoutType
import com.albevel.siminfopk.feature_main.domain.models.OptionsModel

import databinding.ItemBinding

import extensions.setVisibility

import options.feature.MainRepository

import helpers.ViewHelpers

import images.loadImage

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ui.actions.ClickHandler

import slider.SliderPagerAdapter

import viewbinding.ButtonBinding

/**
 * The constructor takes an AppCompatActivity but stores it as a plain Context, and the slider
 * binding later casts it back to reach lifecycleScope, so the adapter must be built with an
 * activity.
 */
class OptionsAdapter(
    context: AppCompatActivity,
    viewModel: MainRepository,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the activity passed in; every layout is inflated from it, and its lifecycleScope is
     * what the slider loops run in.
     */
    @JvmField
    val context: Context = context

    @JvmField
    val viewModel: MainRepository = viewModel

    /**
     * RecyclerView positions index straight into this list, so its size must match what the
     * RecyclerView last saw; replacing it does not call any notify method here.
     */
    @JvmField
    var items: ArrayList<OptionsModel> = ArrayList()

    override fun getItemViewType(position: Int): Int {
        // The enum's value is the view type; an unreadable (null) layoutType gives 0, which matches none.
        // onCreateViewHolder maps it back to the enum.
        return (items[position].layoutType as OptionsItemLayoutType?)?.value ?: 0
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Each branch inflates without attaching, because RecyclerView attaches holder views itself,
     * then looks up the required children and throws NullPointerException naming the resource of a
     * lookup that failed.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // A view type that no entry carries, such as the 0 that getItemViewType returns for a null
        // layoutType, falls back to the TEXT_VIEW layout.
        val type = OptionsItemLayoutType.entries.firstOrNull { it.value == viewType } ?: OptionsItemLayoutType.TEXT_VIEW
        return when (type) {
            OptionsItemLayoutType.TEXT_VIEW -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_textview, parent, false)
                    ?: throw NullPointerException("rootView")
                // The layout's root must itself be the TextView, or this cast throws
                // ClassCastException.
                val textView = view as TextView
                val binding = m4_2(textView, 28, textView)
                TextViewViewHolder(binding)
            }
            OptionsItemLayoutType.SLIDER -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_slider, parent, false)
                // missingId follows the lookups: it starts at the dots holder and moves to the
                // pager once the holder is found, so the exception names whichever view was absent
                // first.
                var missingId = R.id.lnr_dots_holder
                val dotsHolder = ViewBindings.findChildViewById(view, R.id.lnr_dots_holder) as LinearLayout?
                if (dotsHolder != null) {
                    missingId = R.id.pager_slider
                    val pager = ViewBindings.findChildViewById(view, R.id.pager_slider) as ViewPager2?
                    if (pager != null) {
                        // The card root is cast only after both children are found, so a layout
                        // whose root is not a MaterialCardView fails here with ClassCastException
                        // rather than the missing-view message.
                        val card = view as MaterialCardView
                        val binding = c_2(card, dotsHolder, pager, 21)
                        return SliderViewHolder(binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            OptionsItemLayoutType.ITEM_ONE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_one, parent, false)
                val card = view as MaterialCardView
                // missingId starts as txt_title and changes only when imageView or txt_badge is
                // absent, so it names txt_title only after both of those were found. For example,
                // with imageView present and txt_badge absent, the message names txt_badge.
                var missingId = R.id.txt_title
                val imageView = ViewBindings.findChildViewById(view, R.id.imageView) as ImageView?
                if (imageView != null) {
                    val txtBadge = ViewBindings.findChildViewById(view, R.id.txt_badge) as TextView?
                    if (txtBadge != null) {
                        val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as TextView?
                        if (txtTitle != null) {
                            // The card is passed twice, and binding later reads it as crdMain. The
                            // last argument is 0 here, 2 for ITEM_TWO and 1 for ITEM_THREE.
                            val binding = ItemBinding(card, card, imageView, txtBadge, txtTitle, 0)
                            return ItemOneViewHolder(this, binding)
                        }
                    } else {
                        missingId = R.id.txt_badge
                    }
                } else {
                    missingId = R.id.imageView
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Same lookup and error order as ITEM_ONE, built from item_two and ending in
            // ItemTwoViewHolder.
            OptionsItemLayoutType.ITEM_TWO -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_two, parent, false)
                val card = view as MaterialCardView
                var missingId = R.id.txt_title
                val imageView = ViewBindings.findChildViewById(view, R.id.imageView) as ImageView?
                if (imageView != null) {
                    val txtBadge = ViewBindings.findChildViewById(view, R.id.txt_badge) as TextView?
                    if (txtBadge != null) {
                        val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as TextView?
                        if (txtTitle != null) {
                            val binding = ItemBinding(card, card, imageView, txtBadge, txtTitle, 2)
                            return ItemTwoViewHolder(this, binding)
                        }
                    } else {
                        missingId = R.id.txt_badge
                    }
                } else {
                    missingId = R.id.imageView
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            // Same lookup and error order as ITEM_ONE, built from item_three and ending in
            // ItemThreeViewHolder.
            OptionsItemLayoutType.ITEM_THREE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_three, parent, false)
                val card = view as MaterialCardView
                var missingId = R.id.txt_title
                val imageView = ViewBindings.findChildViewById(view, R.id.imageView) as ImageView?
                if (imageView != null) {
                    val txtBadge = ViewBindings.findChildViewById(view, R.id.txt_badge) as TextView?
                    if (txtBadge != null) {
                        val txtTitle = ViewBindings.findChildViewById(view, R.id.txt_title) as TextView?
                        if (txtTitle != null) {
                            val binding = ItemBinding(card, card, imageView, txtBadge, txtTitle, 1)
                            return ItemThreeViewHolder(this, binding)
                        }
                    } else {
                        missingId = R.id.txt_badge
                    }
                } else {
                    missingId = R.id.imageView
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            OptionsItemLayoutType.ITEM_FOUR -> {
                // Like TEXT_VIEW, the root view is the whole row, here a MaterialButton, and it is
                // passed both as root and as the button.
                val view = LayoutInflater.from(context).inflate(R.layout.item_four, parent, false)
                    ?: throw NullPointerException("rootView")
                val button = view as MaterialButton
                val binding = ButtonBinding(button, 28, button)
                ItemFourViewHolder(this, binding)
            }
            OptionsItemLayoutType.ITEM_FIVE -> {
                val view = LayoutInflater.from(context).inflate(R.layout.item_five, parent, false)
                // tv_desc is checked before tv_title, so a layout missing both reports tv_desc.
                var missingId = R.id.tv_desc
                val tvDesc = ViewBindings.findChildViewById(view, R.id.tv_desc) as TextView?
                if (tvDesc != null) {
                    missingId = R.id.tv_title
                    val tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title) as TextView?
                    if (tvTitle != null) {
                        val layout = view as ConstraintLayout
                        val binding = c_2(layout, tvDesc, tvTitle, 20)
                        return ItemFiveViewHolder(this, binding)
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    /**
     * Each branch casts the holder to the class onCreateViewHolder built for the same enum entry.
     * RecyclerView hands back holders created for the same view type, so the casts line up as long
     * as getItemViewType and this when agree.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = items[position]
        // A layoutType the database could not read arrives as null: its TEXT_VIEW fallback row stays unbound.
        if ((item.layoutType as OptionsItemLayoutType?) == null) return
        // No else is needed because the when covers every entry; the null case has already
        // returned above.
        when (item.layoutType) {
            OptionsItemLayoutType.TEXT_VIEW -> {
                val textViewHolder = holder as TextViewViewHolder
                val textView = textViewHolder.binding.D as TextView
                textView.text = item.txtTitle
                textView.setVisibility(item.viewSettings)
            }
            OptionsItemLayoutType.SLIDER -> {
                val sliderViewHolder = holder as SliderViewHolder
                // With null sliderItems nothing is touched, so a recycled holder keeps whatever
                // pager, dots and loop its previous row left.
                if (item.sliderItems != null) {
                    val binding = sliderViewHolder.binding
                    val pagerView = binding.E as ViewPager2
                    pagerView.setVisibility(item.viewSettings)
                    val sliderItems = item.sliderItems
                    // A fresh SliderPagerAdapter is made on every bind, so the pager always shows
                    // this row's list.
                    val sliderAdapter = SliderPagerAdapter()
                    sliderAdapter.items = sliderItems!!
                    sliderAdapter.context = pagerView.context
                    pagerView.setAdapter(sliderAdapter)
                    val sliderSettings = item.sliderSettings

                    val dotsLayout = binding.D as LinearLayout?
                    val dotsCount: Int? = sliderItems.size
                    // slideInterval goes straight to delay, so it is in milliseconds.
                    val slideInterval = sliderSettings.slideInterval
                    // Advances the pager every slideInterval milliseconds, wrapping back to the first page.
                    // A rebind cancels the holder's earlier loop; the activity's destruction ends it.
                    sliderViewHolder.slideJob?.cancel()
                    // lifecycleScope runs on the main dispatcher, so the loop can set currentItem
                    // directly.
                    sliderViewHolder.slideJob = (context as AppCompatActivity).lifecycleScope.launch {
                        while (true) {
                            delay(slideInterval)
                            // The adapter's item count is read on every tick, so the wrap follows
                            // the current adapter. With 3 pages the loop goes 0, 1, 2, 0.
                            if (pagerView.currentItem == pagerView.adapter!!.itemCount - 1) {
                                pagerView.currentItem = 0
                            } else {
                                pagerView.currentItem += 1
                            }
                        }
                    }
                    // Dots are rebuilt only when the indicator is enabled; otherwise dotsLayout
                    // keeps whatever views it already had.
                    if (dotsLayout != null && dotsCount != null) {
                        if (sliderSettings.shouldShowSliderIndicator) {
                            val dotSize = sliderSettings.indicatorSize
                            val dotMarginDimen = sliderSettings.indicatorMargin
                            val activeColor = sliderSettings.activeIndicatorColor
                            val inactiveColor = sliderSettings.inActiveIndicatorColor
                            val dotViewContext =  pagerView.context as Activity
                            val sliderDots = ArrayList<View>()
                            // Clearing first stops a rebind from appending a second row of dots.
                            dotsLayout.removeAllViews()
                            dotsLayout.setGravity(Gravity.CENTER)
                            dotsLayout.orientation = LinearLayout.HORIZONTAL
                            // With no colour string the dot takes the theme's
                            // colorOnErrorContainer. Otherwise the string is parsed, so "#FF0000"
                            // gives red. A string that Color.parseColor rejects throws
                            // IllegalArgumentException, which is caught, and the drawable is then
                            // left with no colour set.
                            val activeDotDrawable: GradientDrawable =
                                if (activeColor == null) {
                                    val attrs =
                                        dotViewContext.obtainStyledAttributes(
                                            intArrayOf(R.attr.colorOnErrorContainer),
                                        )
                                    // An attribute the theme does not define yields
                                    // Color.TRANSPARENT, and the TypedArray must be recycled once
                                    // the value is read.
                                    val fallback = attrs.getColor(0, Color.TRANSPARENT)
                                    attrs.recycle()
                                    val colorValue: Int? = fallback

                                    GradientDrawable().apply {
                                        shape = GradientDrawable.OVAL
                                        colorValue?.let { setColor(it) }
                                    }
                                } else {
                                    val parsed =
                                        try {
                                            Color.parseColor(activeColor)
                                        } catch (ignored: Exception) {
                                            null
                                        }

                                    GradientDrawable().apply {
                                        shape = GradientDrawable.OVAL
                                        parsed?.let { setColor(it) }
                                    }
                                }

                            // Mirrors the active drawable but falls back to colorErrorContainer.
                            val inactiveDotDrawable: GradientDrawable =
                                if (inactiveColor == null) {
                                    val attrs =
                                        dotViewContext.obtainStyledAttributes(
                                            intArrayOf(R.attr.colorErrorContainer),
                                        )
                                    val fallback = attrs.getColor(0, Color.TRANSPARENT)
                                    attrs.recycle()
                                    val colorValue: Int? = fallback

                                    GradientDrawable().apply {
                                        shape = GradientDrawable.OVAL
                                        colorValue?.let { setColor(it) }
                                    }
                                } else {
                                    val parsed =
                                        try {
                                            Color.parseColor(inactiveColor)
                                        } catch (ignored: Exception) {
                                            null
                                        }

                                    GradientDrawable().apply {
                                        shape = GradientDrawable.OVAL
                                        parsed?.let { setColor(it) }
                                    }
                                }

                            // Makes one dot per slider item, each dotSize by dotSize pixels with
                            // indicatorMargin pixels on every side. All dots share the two
                            // drawable instances built above.
                            repeat(dotsCount) {
                                val dot =
                                    View(dotViewContext).apply {
                                        background = inactiveDotDrawable
                                    }

                                val params =
                                    ActionBar.LayoutParams(dotSize, dotSize).apply {
                                        setMargins(dotMarginDimen, dotMarginDimen, dotMarginDimen, dotMarginDimen)
                                    }
                                dot.layoutParams = params
                                sliderDots.add(dot)
                            }

                            // Set the first dot as active
                            sliderDots.firstOrNull()?.background = activeDotDrawable

                            // Add dots to the layout
                            sliderDots.forEach { dotsLayout.addView(it) }
                            // Tapping the dot at index i moves the pager to page i; onPageSelected
                            // then recolours the dots.
                            sliderDots.forEachIndexed { index, dot ->
                                dot.setOnClickListener {
                                    pagerView.currentItem = index
                                }
                            }

                            // The callback of an earlier bind goes, with the dots it holds.
                            sliderViewHolder.pageCallback?.let { pagerView.unregisterOnPageChangeCallback(it) }
                            // The callback fires for swipes, dot taps and the auto-advance loop
                            // alike. For example, when page 2 of 4 is selected, dot 2 gets the
                            // active drawable and dots 0, 1 and 3 get the inactive one.
                            pagerView.registerOnPageChangeCallback(
                                object : ViewPager2.OnPageChangeCallback() {
                                    override fun onPageSelected(position: Int) {
                                        sliderDots.forEachIndexed { index, dot ->
                                            dot.background =
                                                if (index == position) {
                                                    activeDotDrawable
                                                } else {
                                                    inactiveDotDrawable
                                                }
                                        }
                                    }
                                }.also { sliderViewHolder.pageCallback = it },
                            )
                        }
                    }
                }
            }
            // Sets the title text, applies viewSettings to both title and card, and shows an
            // image: a local resource id is used when present, otherwise item.image goes to
            // loadImage.
            OptionsItemLayoutType.ITEM_ONE -> {
                val itemViewHolder = holder as ItemOneViewHolder
                val binding = itemViewHolder.binding
                val actions = itemViewHolder.owner

                binding.txtTitle.text = item.txtTitle
                binding.txtTitle.setVisibility(item.viewSettings)
                binding.crdMain.setVisibility(item.viewSettings)
                val imageRes = item.imageRes
                if (imageRes != null) {
                    binding.imageView.setImageResource(imageRes)
                } else {
                    binding.imageView.loadImage(item.image)
                }
                val badgeText = item.badgeText
                // A null badge is hidden through ViewHelpers; otherwise it is shown with the text.
                if (badgeText == null) {
                    ViewHelpers.hide(binding.txtBadge)
                } else {
                    ViewHelpers.show(binding.txtBadge)
                    binding.txtBadge.text = badgeText
                }
                // One action object backs both listeners, which differ only in the second argument
                // to ActionClickListener: 1 for the title and 2 for the card. Setting the
                // listeners on every bind replaces those of the holder's previous row.
                val action = OptionsActionLambda(actions, item, 1)
                binding.txtTitle.setOnClickListener(ActionClickListener(action, 1))
                binding.crdMain.setOnClickListener(ActionClickListener(action, 2))
            }
            // Binds the same way as ITEM_ONE except for the badge handling and the numbers passed
            // to the click classes.
            OptionsItemLayoutType.ITEM_TWO -> {
                val itemViewHolder = holder as ItemTwoViewHolder
                val binding = itemViewHolder.binding
                val actions = itemViewHolder.owner

                binding.txtTitle.text = item.txtTitle
                binding.txtTitle.setVisibility(item.viewSettings)
                binding.crdMain.setVisibility(item.viewSettings)
                val imageRes = item.imageRes
                if (imageRes != null) {
                    binding.imageView.setImageResource(imageRes)
                } else {
                    binding.imageView.loadImage(item.image)
                }
                val badgeText = item.badgeText
                if (badgeText == null) {
                    // A null badge is set to INVISIBLE directly, so it keeps its layout space,
                    // rather than going through ViewHelpers.hide as ITEM_ONE and ITEM_THREE do.
                    if (binding.txtBadge.visibility != View.INVISIBLE) {
                        binding.txtBadge.visibility = View.INVISIBLE
                    }
                } else {
                    ViewHelpers.show(binding.txtBadge)
                    binding.txtBadge.text = badgeText
                }
                // This branch passes 3 to OptionsActionLambda. ITEM_ONE passes 1, ITEM_THREE 2 and
                // ITEM_FOUR 0.
                val action = OptionsActionLambda(actions, item, 3)
                // The title listener gets 5 and the card listener 6.
                binding.txtTitle.setOnClickListener(ActionClickListener(action, 5))
                binding.crdMain.setOnClickListener(ActionClickListener(action, 6))
            }
            // Binds the same way as ITEM_ONE; only the numbers given to the click classes differ.
            OptionsItemLayoutType.ITEM_THREE -> {
                val itemViewHolder = holder as ItemThreeViewHolder
                val binding = itemViewHolder.binding
                val actions = itemViewHolder.owner

                binding.txtTitle.text = item.txtTitle
                binding.txtTitle.setVisibility(item.viewSettings)
                binding.crdMain.setVisibility(item.viewSettings)
                val imageRes = item.imageRes
                if (imageRes != null) {
                    binding.imageView.setImageResource(imageRes)
                } else {
                    binding.imageView.loadImage(item.image)
                }
                val badgeText = item.badgeText
                if (badgeText == null) {
                    ViewHelpers.hide(binding.txtBadge)
                } else {
                    ViewHelpers.show(binding.txtBadge)
                    binding.txtBadge.text = badgeText
                }
                // The title listener gets 3 and the card listener 4.
                val action = OptionsActionLambda(actions, item, 2)
                binding.txtTitle.setOnClickListener(ActionClickListener(action, 3))
                binding.crdMain.setOnClickListener(ActionClickListener(action, 4))
            }
            OptionsItemLayoutType.ITEM_FOUR -> {
                val itemViewHolder = holder as ItemFourViewHolder
                val binding = itemViewHolder.binding
                val actions = itemViewHolder.owner

                // The button row has no image or badge: it takes the title as its label, applies
                // viewSettings, and gets a single listener built with 0 and 0.
                val button = binding.btnMain as MaterialButton
                button.text = item.txtTitle
                button.setVisibility(item.viewSettings)
                val action = OptionsActionLambda(actions, item, 0)
                button.setOnClickListener(ActionClickListener(action, 0))
            }
            // txtTitle and txtInfo fill the two text views, and nothing here changes their
            // visibility.
            OptionsItemLayoutType.ITEM_FIVE -> {
                val itemViewHolder = holder as ItemFiveViewHolder
                val binding = itemViewHolder.binding
                val actions = itemViewHolder.owner

                (binding.E as TextView).text = item.txtTitle
                (binding.D as TextView).text = item.txtInfo
                // Only the root is clickable here. Its listener gets the item directly instead of
                // an OptionsActionLambda.
                val root: View = binding.C as ConstraintLayout
                // ClickHandler receives the holder's owner, the number 4 and the row itself.
                root.setOnClickListener(ClickHandler(actions, 4, item))
            }
        }
    }
}
