package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManagerHolder

/**
 * Base of the app's menu screens: the screen's layout, with the screen's own content layout set
 * into its [R.id.screenContent] view. It is also the Hilt base of an @AndroidEntryPoint screen:
 * it holds the screen's component, injects the screen once when it attaches, through its
 * `<Screen>_GeneratedInjector` that the fragment component implements, and creates Hilt view
 * models.
 */
abstract class BaseFragment(
    private val layoutResId: Int,
    private val screenName: Int,
) : Fragment(), GeneratedComponentManagerHolder {
    /**
     * A legacy page of the main activity (an activity of no Hilt component): the layout of
     * [getLayoutId], with the page's guidance ([createDialogConfig]) and a button for each of its
     * actions ([addActions], [onActionClicked]), or its two buttons ([startScan],
     * [openThreatDetails]) and its own views ([bindViews]); its view models are plain ones.
     */
    constructor() : this(0, 0)

    private val legacyPage get() = layoutResId == 0
    private var componentContext: ContextWrapper? = null
    private val componentManager by lazy { FragmentComponentManager(this) }
    private var injected = false

    override fun getContext(): Context? {
        if (super.getContext() == null) {
            return null
        }
        return componentContext ?: FragmentComponentManager.createContextWrapper(super.getContext(), this)
            .also { componentContext = it }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (!legacyPage) inject()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        if (!legacyPage) inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (legacyPage) {
            return createPageView(inflater, container, savedInstanceState)
        }
        val view = inflater.inflate(layoutResId, container, false)
        val content = view.findViewById<ViewGroup>(R.id.screenContent)
        inflater.inflate(screenName, content, true)
        return view
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun componentManager(): FragmentComponentManager = componentManager

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = if (legacyPage) super.defaultViewModelProviderFactory
        else DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    open fun getLayoutId(): Int = R.layout.page_actions

    open fun createDialogConfig(bundle: Bundle?): Config? = null

    open fun addActions(list: MutableList<ActionItem>, bundle: Bundle?) {
    }

    open fun onActionClicked(actionItem: ActionItem) {
    }

    private fun createPageView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(getLayoutId(), container, false)
        createDialogConfig(savedInstanceState)?.let { config ->
            view.findViewById<TextView>(R.id.page_title)?.text = config.title
            view.findViewById<TextView>(R.id.page_subtitle)?.text = config.description
        }
        val actions = ArrayList<ActionItem>()
        addActions(actions, savedInstanceState)
        view.findViewById<View>(R.id.button_primary)?.setOnClickListener { startScan() }
        view.findViewById<View>(R.id.button_secondary)?.setOnClickListener { openThreatDetails() }
        bindViews(view)
        val actionsView = view.findViewById<ViewGroup>(R.id.page_actions) ?: return view
        for (action in actions) {
            val button = Button(inflater.context)
            button.text = (action as? ListItem)?.title
            button.setOnClickListener { onActionClicked(action) }
            actionsView.addView(button)
        }
        return view
    }

    open fun bindViews(view: View) {
    }

    /** The primary button's action. */
    open fun startScan() {
    }

    /** The secondary button's action. */
    open fun openThreatDetails() {
    }

    fun getPrimaryButton(): Button = requireView().findViewById(R.id.button_primary)

    fun getSecondaryButton(): Button = requireView().findViewById(R.id.button_secondary)

    /** The status message in the colour of a critical threat. */
    fun showCriticalState() {
        requireView().findViewById<TextView>(R.id.text_status_message)?.setTextColor(ResourceUtils.getColor(R.color.threat_critical))
    }

    fun showNormalState() {
        requireView().findViewById<TextView>(R.id.text_status_message)?.setTextColor(ResourceUtils.getColor(R.color.threat_warning))
    }

    fun setStatusMessage(message: String) {
        requireView().findViewById<TextView>(R.id.text_status_message)?.text = message
    }

    /** Closes the page, back to the one under it. */
    fun close() {
        if (isAdded) parentFragmentManager.popBackStack()
    }

    fun getViewModel(type: Class<*>): Any? = getComponent(type)

    /** A view model of the page, or else the application's component of the type. */
    fun getComponent(type: Class<*>): Any? =
        if (ViewModel::class.java.isAssignableFrom(type)) ViewModelProvider(this).get(type.asSubclass(ViewModel::class.java))
        else AppContextHolder.getComponent(type)

    fun getHostContext(): Context = requireContext()

    fun getHostActivity(): PageManagerProvider = requireActivity() as PageManagerProvider

    fun getArgs(): Bundle? = arguments

    @Suppress("DEPRECATION")
    fun requestAppPermissions(permissions: Array<String>, requestCode: Int) {
        requestPermissions(permissions, requestCode)
    }

    /** The fragment component implements `<Screen>_GeneratedInjector`, whose one method takes the screen. */
    private fun inject() {
        if (injected) {
            return
        }
        injected = true
        val component = generatedComponent()
        val injector = javaClass.simpleName + "_GeneratedInjector"
        component.javaClass.interfaces.firstOrNull { it.simpleName == injector }
            ?.methods?.first()
            ?.invoke(component, this)
    }
}
