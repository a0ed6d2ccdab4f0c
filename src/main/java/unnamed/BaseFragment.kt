package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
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
        inject()
    }

    @Suppress("DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        inject()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(layoutResId, container, false)
        val content = view.findViewById<ViewGroup>(R.id.screenContent)
        inflater.inflate(screenName, content, true)
        return view
    }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override fun componentManager(): FragmentComponentManager = componentManager

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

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
