package dialogs

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.albevel.siminfopk.R
import com.albevel.siminfopk.common_utils.dialog_utils.BottomDialogModel
import dialog.utils.BottomDialogButtonListener
import dialog.utils.DialogActionHandler
import images.loadImage
import navigation.ActivityNavigator

/** The bottom sheet of a [BottomDialogModel], and showing or hiding a view such as a loading overlay. */
object DialogHelper {

    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    @JvmStatic
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    /**
     * Builds the bottom sheet of [model] with its image, title, message and only the buttons it
     * names; each button goes through [BottomDialogButtonListener]. [positiveButtonAction] is the
     * positive button's callback (mask bit 1 set: its default); the negative and neutral ones keep
     * their defaults. The sheet shows when the model says so.
     */
    @JvmStatic
    fun showBottomDialog(context: Context, model: BottomDialogModel, positiveButtonAction: Any?, mask: Int): BaseDialog {
        val dialog = BaseDialog(context)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bottom, null)
        dialog.setContentView(view)
        dialog.setCancelable(model.cancellable)
        val image = view.findViewById<ImageView>(R.id.img_bottom_dialog)!!
        when {
            model.imageResource != null -> image.setImageResource(model.imageResource!!)
            model.image != null -> image.loadImage(model.image)
            else -> hide(image)
        }
        text(view.findViewById<TextView>(R.id.txt_bottom_title)!!, model.title)
        text(view.findViewById<TextView>(R.id.txt_bottom_message)!!, model.message)
        val positive = if (mask and 2 != 0) DialogActionHandler.DIALOG_CALLBACK_ONE else ActivityNavigator.callback(positiveButtonAction)
        button(view.findViewById<Button>(R.id.btn_bottom_positive)!!, model.positiveButtonTitle, BottomDialogButtonListener(model, dialog, positive, context, 0))
        button(view.findViewById<Button>(R.id.btn_bottom_negative)!!, model.negativeButtonTitle, BottomDialogButtonListener(model, dialog, DialogActionHandler.DIALOG_CALLBACK_TWO, context, 1))
        button(view.findViewById<Button>(R.id.btn_bottom_neutral)!!, model.neutralButtonTitle, BottomDialogButtonListener(model, dialog, DialogActionHandler.DIALOG_CALLBACK_THREE, context, 2))
        if (model.show) dialog.show()
        return dialog
    }

    private fun text(view: TextView, text: String?) {
        if (text == null) hide(view) else view.text = text
    }

    private fun button(button: Button, title: String?, listener: View.OnClickListener) {
        if (title == null) {
            hide(button)
        } else {
            button.text = title
            button.setOnClickListener(listener)
        }
    }
}
