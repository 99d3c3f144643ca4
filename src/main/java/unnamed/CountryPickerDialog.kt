/*
 * Shows a bottom-sheet country picker. onCreateView inflates the layout and binds its three
 * required child views, and onViewCreated wires the search box, list and close button.
 * onViewCreated then launches two flow collectors in a dialog-owned scope. Those collectors are
 * cancelled in onDestroyView, and cancelling the dialog runs cancelCallback before the default
 * handling.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.norraren.android.R

import kotlinx.coroutines.cancelChildren

class CountryPickerDialog : AppBottomSheetDialog() {
    lateinit var binding: AuthContext

    val viewModel by LazyFactory.create(FactoryLambda(this, 0))
    private val adapter by LazyFactory.create(FactoryLambda(this, 1))
    var countrySelector: SectionItem? = null

    /**
     * The scope outlives single views: onDestroyView cancels only its children, so a recreated
     * view can launch new collectors in it.
     */
    private val scope = CoroutineLauncher.scope(kotlin.coroutines.e.a(JobFactory.supervisorJob(), MainDispatcher.dispatcher))
    /**
     * Starts from a CountryPickerState built on EmptyListHolder.instance.
     */
    private val selectedCountry = StateFlowFactory.create(CountryPickerState(EmptyListHolder.instance))

    var cancelCallback: LazyInitializer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.ThemeOverlay_PhoneNumberKit_BottomSheetDialog)
    }

    /**
     * Looks up the children in a fixed order, moving missingId forward after each success. The
     * first lookup that returns null leaves missingId on that view's id, and the exception then
     * names its resource.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_country_picker, null, false)
        // Id of the first child view that could not be found
        var missingId = R.id.imageButtonClose
        val imageButtonClose = ViewFinder.findChild(view, R.id.imageButtonClose) as AppCompatImageView?
        if (imageButtonClose != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewFinder.findChild(view, R.id.recyclerView) as RecyclerView?
            if (recyclerView != null) {
                missingId = R.id.searchView
                val searchView = ViewFinder.findChild(view, R.id.searchView) as SearchView?
                if (searchView != null) {
                    // Assumes the layout's root is a LinearLayout; any other root throws
                    // ClassCastException.
                    val root = view as LinearLayout
                    binding = AuthContext(root, imageButtonClose, recyclerView, searchView)
                    return root
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            val search = searchView as SearchView
            // The search box is hidden entirely (GONE, taking no space) when the view model turns
            // search off.
            search.visibility = if (viewModel.searchEnabled) View.VISIBLE else View.GONE
            (recyclerView as RecyclerView).run {
                g(ListDividerDecoration(context))
                layoutManager = LinearLayoutManager(context)
                adapter = this@CountryPickerDialog.adapter
            }

            (imageButtonClose as AppCompatImageView).setOnClickListener { dismiss() }
            search.setOnQueryTextListener(AppComponentHolder(this@CountryPickerDialog))

            adapter.clickListener = ActionDispatcher(this@CountryPickerDialog, 11)

            // region Flow collection
            CoroutineLauncher.launch(scope, null, null, PickerFlowCollector(this@CountryPickerDialog, null, 0), 3)
            CoroutineLauncher.launch(scope, null, null, PickerFlowCollector(this@CountryPickerDialog, null, 1), 3)
            // endregion
        }
    }

    override fun onDestroyView() {
        // Cancels the collectors before the view is torn down, so they stop touching the binding
        // of a destroyed view.
        scope.coroutineContext.cancelChildren()
        super.onDestroyView()
    }

    override fun onCancel(dialog: DialogInterface) {
        // Runs before super.onCancel, so the callback sees the cancel while the dialog is still
        // being dismissed.
        cancelCallback?.invoke()
        super.onCancel(dialog)
    }
}
